// Stand-in for UserAddress (com.google.android.gms:play-services-identity), which no registry here
// serves: a postal address with the holder's name and phone.
package com.google.android.gms.identity.intents.model;

/**
 * Unlike the library's class, which has getters such as getName and getPostalCode, nothing here
 * reads the fields back; they are only written through the builder.
 */
public final class UserAddress {

    private String name;
    private String address1;
    private String address2;
    private String administrativeArea;
    private String locality;
    private String countryCode;
    private String postalCode;
    private String phoneNumber;

    private UserAddress() {
    }

    public static Builder newBuilder() {
        return new UserAddress().new Builder();
    }

    public final class Builder {

        private Builder() {
        }

        public Builder setName(String value) {
            name = value;
            return this;
        }

        public Builder setAddress1(String value) {
            address1 = value;
            return this;
        }

        public Builder setAddress2(String value) {
            address2 = value;
            return this;
        }

        public Builder setAdministrativeArea(String value) {
            administrativeArea = value;
            return this;
        }

        public Builder setLocality(String value) {
            locality = value;
            return this;
        }

        public Builder setCountryCode(String value) {
            countryCode = value;
            return this;
        }

        public Builder setPostalCode(String value) {
            postalCode = value;
            return this;
        }

        public Builder setPhoneNumber(String value) {
            phoneNumber = value;
            return this;
        }

        public UserAddress build() {
            return UserAddress.this;
        }
    }
}
