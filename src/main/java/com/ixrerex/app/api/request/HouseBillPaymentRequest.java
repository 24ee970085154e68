/*
 * Builds one request body for paying several house bills from a card. It holds the house address
 * fields, the card uid and a list of bills whose amounts and counts come from the matching
 * BillPayment entries.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.api.response.BaseResponse;
import com.ixrerex.app.model.BillPayment;
import com.ixrerex.app.model.House;
import com.ixrerex.app.model.HouseBill;
import com.ixrerex.app.model.UserCard;

import java.util.ArrayList;
import java.util.List;

/**
 * It extends BaseResponse, so Gson also serializes any fields that class declares.
 */
public class HouseBillPaymentRequest extends BaseResponse {

	@SerializedName("province")
	private String province;
	@SerializedName("county")
	private String county;
	@SerializedName("city")
	private String city;
	@SerializedName("postalIndex")
	private String postalIndex;
	@SerializedName("street")
	private String street;
	@SerializedName("houseNumber")
	private String houseNumber;
	@SerializedName("flatNumber")
	private String flatNumber;
	@SerializedName("country")
	private String country;
	@SerializedName("temporaryResidence")
	private String temporaryResidence;
    @SerializedName("cardId")
	private String cardId;
    /**
     * Sent under the key forms, not bills.
     */
    @SerializedName("forms")
	private List<HouseBill> bills;

	/**
	 * house, card and payments must be non-null; an empty payments list gives an empty forms list.
	 */
	public HouseBillPaymentRequest(House house, UserCard card, ArrayList<BillPayment> payments) {
		List<HouseBill> bills = new ArrayList<>();
		for (BillPayment payment : payments) {
			// Amount and current count are written onto the object returned by clone(), not
			// through the payment's own getHouseBill() reference.
			HouseBill clone = payment.getHouseBill().clone();
			clone.setAmounts(payment.getAmount());
			clone.setLastCount(payment.getCountNow());
			bills.add(clone);
		}
		this.bills = bills;
		// The card is reduced to its uid, and the house gives each address field one to one.
		this.cardId = card.getUid();
		this.province = house.getProvince();
		this.county = house.getCounty();
		this.city = house.getCity();
		this.postalIndex = house.getPostalIndex();
		this.street = house.getStreet();
		this.houseNumber = house.getHouseNumber();
		this.flatNumber = house.getFlatNumber();
		this.country = house.getCountry();
		this.temporaryResidence = house.getTemporaryResidence();
	}

	public List<HouseBill> getBills() {
		return bills;
	}

	public String getCardId() {
		return cardId;
	}

	public String getCity() {
		return city;
	}

	public String getCountry() {
		return country;
	}

	public String getCounty() {
		return county;
	}

	public String getFlatNumber() {
		return flatNumber;
	}

	public String getHouseNumber() {
		return houseNumber;
	}

	public String getPostalIndex() {
		return postalIndex;
	}

	public String getProvince() {
		return province;
	}

	public String getStreet() {
		return street;
	}

	public String getTemporaryResidence() {
		return temporaryResidence;
	}

}
