/*
 * A Realm record of one utility address, stored under flatId. Through RealmKeyedModel it names
 * that key field and gives its value, so generic repository code can find the record. Realm needs
 * the class open and a no-argument constructor, which the all-default parameters give it.
 */
package com.ixrerex.app.model.realm

import com.ixrerex.app.repository.realm.RealmKeyedModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * A utility address as it is stored, keyed by its flat id; paymentProvider holds the
 * PaymentProvider name.
 */
@RealmClass
open class CommunalAddressKtRealm(
    @PrimaryKey var flatId: String? = null,
    var regionId: Long? = null,
    var address: String? = null,
    var paymentProvider: String? = null,
    var addedByUser: Boolean = false,
    var formsCount: Int = 0,
    var debt: Double = 0.0
) : RealmKeyedModel {
    override fun getKeyField(): String = "flatId"

    override fun getKey(): String? = flatId

    override fun updateQueryFilter(): String? = null
}
