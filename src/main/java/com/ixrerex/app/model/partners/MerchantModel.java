/*
 * Holds one merchant's address, id and coordinates as Gson maps them from JSON; latitude and
 * longitude stay strings and become a map LatLng only when asked for.
 */
package com.ixrerex.app.model.partners;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MerchantModel implements Serializable {
	
	@SerializedName("address")
	private String address;

	@SerializedName("latitude")
	private String latitude;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("merchantId")
	private String merchantId;

    public String getAddress() {
        return address;
    }

    /**
     * Parses both strings with Double.valueOf; a missing coordinate gives null, and so does a
     * value like "abc", after its stack trace is printed.
     */
    public LatLng getLatLng() {
	    if(latitude != null && longitude != null) {
		    try {
			    return new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
		    } catch (Exception e) {
		        e.printStackTrace();
					return null;
		    }
	    } else {
	        return null;
	    }
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMerchantId() {
        return merchantId;
    }
}
