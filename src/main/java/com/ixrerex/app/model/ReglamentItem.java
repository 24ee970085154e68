/*
 * Status of one app section as reported by the server, identified by the tag constants, and
 * holding a date, a message and a nullable working flag. Static helpers answer whether a section
 * is working, treating a missing flag as working. The class is also Parcelable, keeping the three
 * states of the flag with a one-byte code.
 */
package com.ixrerex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlinx.android.parcel.Parcelize;

@Parcelize
public class ReglamentItem implements Serializable, Parcelable {

	public ReglamentItem() {
	}

	public static final String COMMUNAL_REGLAMENT_TAG = "UTILITYPAY"; // Коммунальные платежи
	public static final String COMMUNAL_NEW_REGLAMENT_TAG = "UTILITYPAYNEW";
	public static final String MOBILE_REGLAMENT_TAG = "MOBBALANCE"; // Оплата мобильной связи
	public static final String FINES_REGLAMENT_TAG = "FINES"; // Оплата штрафов

	public static final String DEPOSITS_REGLAMENT_TAG = "DEPOSITS"; // Вклады
	public static final String CREDITS_REGLAMENT_TAG = "CREDITS";
	public static final String CREDIT_CARD_REGLAMENT_TAG = "CREDITCARD"; // Кредитные карты

	//Card types
	public static final String CARDVIRTUAL_REGLAMENT_TAG = "CARDVIRTUAL";
	public static final String CARDPLASTIC_REGLAMENT_TAG = "CARDPLASTIC";
	public static final String CARDDIIA_REGLAMENT_TAG = "CARDDIIA";

	public static final String HOME_REGLAMENT_TAG = "OVERALL";
	public static final String SWIFT_TRANSFER_REGLAMENT_TAG = "SWIFT_ORDERS";//Swift переводы
	public static final String P2P_REGLAMENT_TAG = "P2P"; // P2P переводы
	public static final String VISA_ALIAS_P2P_REGLAMENT_TAG = "VISA_ALIAS_P2P";
	public static final String EXCHENGE_REGLAMENT_TAG = "CCYEX"; // Обмен валют
	public static final String UAPAYMENTS_REGLAMENT_TAG = "UAPAYMENTS";
	public static final String ALLPAYMENTS_REGLAMENT_TAG = "PAYMENTS";
	public static final String FOREX_BIDS_REGLAMENT_TAG = "FOREX_BIDS";
	public static final String OVDP_REGLAMENT_TAG = "OVDP"; // Покупка/Продажа ОВГЗ
	public static final String QR_CODE_SCANNER_TAG = "QR_CODE_SCANNER";
	@SerializedName("date")
	private String date;
	@SerializedName("message")
	private String message;
	@SerializedName("section")
	private String section;
	@SerializedName("working")
	private Boolean working;
	/**
	 * Rebuilds items through the protected Parcel constructor, which must read fields in the order
	 * writeToParcel writes them.
	 */
	public static final Creator<ReglamentItem> CREATOR = new Creator<ReglamentItem>() {
		@Override
		public ReglamentItem createFromParcel(Parcel in) {
			return new ReglamentItem(in);
		}

		@Override
		public ReglamentItem[] newArray(int size) {
			return new ReglamentItem[size];
		}
	};

	public String getDate() {
		return date;
	}

	public String getMessage() {
		return message;
	}

	public String getSection() {
		return section;
	}

	/**
	 * Never returns null: a missing flag counts as working.
	 */
	public Boolean getWorking() {
		return working != null ? working : true;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public void setWorking(Boolean working) {
		this.working = working;
	}

	public ReglamentItem(String date, String message, String section, Boolean working) {
		this.date = date;
		this.message = message;
		this.section = section;
		this.working = working;
	}

	/**
	 * True only for a non-null item whose flag is explicitly false; a null item or a missing flag
	 * gives false. A call with one argument resolves to this method rather than to the varargs
	 * overload.
	 */
	public static boolean isNotWorking(ReglamentItem item) {
		return item != null && item.getWorking() != null && !item.getWorking();
	}

	@NonNull
	public static boolean isSingleWorking(ReglamentItem item) {
		if (item == null) {
			return true;
		}
		return item.getWorking() != null && item.getWorking();
	}

	/**
	 * Only the first argument is examined. No arguments gives false; a null first item or a null
	 * flag gives true. For example, isWorking(a, b) with a's flag false returns false whatever b
	 * holds.
	 */
	public static boolean isWorking(ReglamentItem... item) {

		if (item.length > 0) {
			if (item[0] != null && item[0].working != null) {
				return item[0].working;
			}
			return true;
		}

		return false;
	}

	/**
	 * Negates isWorking, so a call with no arguments returns true.
	 */
	public static boolean isNotWorking(ReglamentItem... item) {
		return !isWorking(item);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(date);
		parcel.writeString(message);
		parcel.writeString(section);
		parcel.writeByte((byte) (working == null ? 0 : working ? 1 : 2));     //if working == null write 0, if working == true - write 1 else 2
	}

	/**
	 * Reads in the same order as writeToParcel; byte 0 restores null, 1 restores true, and 2 (any
	 * other value) restores false.
	 */
	protected ReglamentItem(Parcel in) {
		date = in.readString();
		message = in.readString();
		section = in.readString();
		byte tmpWorking = in.readByte();
		working = tmpWorking == 0 ? null : tmpWorking == 1;
	}

}
