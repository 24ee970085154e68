/*
 * Map location returned by a service, read by Gson through the serialized names. It adds a locally
 * set distance and can turn the coordinates into a LatLng for map use. equals and hashCode compare
 * every field, distance included.
 */
package com.ixrerex.app.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Place implements Serializable {

	@SerializedName("ref")
	String ref;

	@SerializedName("description")
	String description;

	@SerializedName("address")
	String address;

	@SerializedName("phone")
	String phone;

	@SerializedName("number")
	Integer number;

	@SerializedName("lat")
	Double lat;

	@SerializedName("lng")
	Double lng;

	/**
	 * Has no serialized-name annotation, unlike the fields above; it is filled through the
	 * constructor or setDistance.
	 */
	int distance;

	public Place() {
	}

	/**
	 * The distance takes part in equality, so the same place stored with two different distances
	 * compares unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Place place = (Place) o;

		if (distance != place.distance) return false;
		if (ref != null ? !ref.equals(place.ref) : place.ref != null) return false;
		if (description != null ? !description.equals(place.description) : place.description != null)
			return false;
		if (address != null ? !address.equals(place.address) : place.address != null) return false;
		if (phone != null ? !phone.equals(place.phone) : place.phone != null) return false;
		if (number != null ? !number.equals(place.number) : place.number != null) return false;
		if (lat != null ? !lat.equals(place.lat) : place.lat != null) return false;
		return lng != null ? lng.equals(place.lng) : place.lng == null;
	}

	/**
	 * Uses the same eight fields as equals, treating null as 0, keeping the two methods
	 * consistent.
	 */
	@Override
	public int hashCode() {
		int result = ref != null ? ref.hashCode() : 0;
		result = 31 * result + (description != null ? description.hashCode() : 0);
		result = 31 * result + (address != null ? address.hashCode() : 0);
		result = 31 * result + (phone != null ? phone.hashCode() : 0);
		result = 31 * result + (number != null ? number.hashCode() : 0);
		result = 31 * result + (lat != null ? lat.hashCode() : 0);
		result = 31 * result + (lng != null ? lng.hashCode() : 0);
		result = 31 * result + distance;
		return result;
	}

	public String getAddress() {
		return address;
	}

	public String getDescription() {
		return description;
	}

	public int getDistance() {
		return distance;
	}

	public Double getLat() {
		return lat;
	}

	/**
	 * Both lat and lng must be non-null, since unboxing a null Double throws a
	 * NullPointerException.
	 */
	public LatLng getLatLng() {
		return new LatLng(lat, lng);
	}

	public Double getLng() {
		return lng;
	}

	public Integer getNumber() {
		return number;
	}

	public String getPhone() {
		return phone;
	}

	public String getRef() {
		return ref;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	public void setLng(Double lng) {
		this.lng = lng;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRef(String ref) {
		this.ref = ref;
	}

	public Place(String ref, String description, String address, String phone, Integer number, Double lat, Double lng, int distance) {
		this.ref = ref;
		this.description = description;
		this.address = address;
		this.phone = phone;
		this.number = number;
		this.lat = lat;
		this.lng = lng;
		this.distance = distance;
	}
}
