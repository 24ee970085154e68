/*
 * Base reply carrying the user's addresses as a list of House objects from the userAddress key;
 * null if absent.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.House;

import java.util.List;

public class UserAddressResponse extends BaseResponse{

    @SerializedName("userAddress")
    private List<House> userAddress;

    public List<House> getUserAddress() {
        return userAddress;
    }

}
