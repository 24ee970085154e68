/*
 * Keeps the communal addresses stored in Realm and hands them to registered listeners as plain
 * models. Reads go through findAll, which detaches a copy of one live query result, and the mapper
 * pairs convert between stored and model forms. addAll replaces the whole stored set and then
 * notifies. addSubscriber gives a new listener the current data at once, and refresh sends it to
 * every listener again.
 */
package com.ixrerex.app.communal

import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.PaymentProvider
import com.ixrerex.app.model.realm.CommunalAddressKtRealm
import com.ixrerex.app.communal.listener.CommunalAddressListener
import com.ixrerex.app.communal.listener.QueryModifier
import com.ixrerex.app.repository.realm.RealmRepository
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmResults

class CommunalAddressStorage:
  RealmRepository<CommunalAddressKtRealm>(CommunalAddressKtRealm::class.java),
  OrderedRealmCollectionChangeListener<RealmResults<CommunalAddressKtRealm>>{

  private val subscribers = HashSet<CommunalAddressListener>()
  private val realm = Realm.getDefaultInstance()
  private var lastUpdate: Long? = 0L
  /**
   * A live query over every stored address, made once at construction with this class as its
   * change listener; findAll copies from it.
   */
  private val addresses: RealmResults<CommunalAddressKtRealm> =
    realm.where(CommunalAddressKtRealm::class.java).findAll()
      .apply { this.addChangeListener(this@CommunalAddressStorage) }

  private fun toModels(houseRealms: List<CommunalAddressKtRealm>): List<CommunalAddressKt> {
    val models = ArrayList<CommunalAddressKt>()
    for (realm in houseRealms) {
      models.add(toModel(realm))
    }
    return models
  }

  private fun toModel(realm: CommunalAddressKtRealm): CommunalAddressKt {
    return CommunalAddressKt(
      realm.flatId?.toLongOrNull(),
      realm.regionId,
      realm.address,
      PaymentProvider.valueOf(realm.paymentProvider ?: "UNKNOWN"),
      realm.addedByUser, realm.formsCount,
      realm.debt)
  }

  private fun notifyAddressesLoaded(
    houses: List<CommunalAddressKt>
  ) {
    // Iterates over a copy, so a listener can add or remove itself during the callback without a
    // ConcurrentModificationException.
    for (subscriber in ArrayList(subscribers)) {
      subscriber.onAddressesLoaded(houses)
    }
  }

  fun notifyError(error: Throwable) {
    toModels(findAll())

    for (subscriber in subscribers) {
      subscriber.onAddressesFailed(error, lastUpdate)
    }
  }

  /**
   * True once at least one address is stored; each read copies the full result first.
   */
  val isHasCommunal: Boolean
    get() = findAll().size > 0

  fun toRealms(houses: List<CommunalAddressKt>): List<CommunalAddressKtRealm> {
    val list = ArrayList<CommunalAddressKtRealm>()
    for (kt in houses) {
      list.add(toRealm(kt))
    }
    return list
  }

  fun toRealm(houseItems: CommunalAddressKt): CommunalAddressKtRealm {
    val realm = CommunalAddressKtRealm(
      houseItems.flatId?.toString(),
      houseItems.regionId,
      houseItems.address,
      houseItems.paymentProvider?.paymentProvider,
      houseItems.addedByUser,
      houseItems.formsCount,
      houseItems.debt)
    return realm
  }

  override fun onChange(
    walletRealms: RealmResults<CommunalAddressKtRealm>,
    changeSet: OrderedCollectionChangeSet?
  ) {

  }

  // Рассылка подписчикам адресов коммунальных услуг из Realm
  fun refresh() {
    notifyAddressesLoaded(toModels(findAll()))
  }

  fun addSubscriber(subscriber: CommunalAddressListener?) {
    if (subscriber != null) {
      // HashSet.add returns false for a listener already present, so only a new listener gets the
      // immediate callback, and only when data exists.
      if (subscribers.add(subscriber) && findAll().size > 0) {
        subscriber.onAddressesLoaded(toModels(findAll()))
      }
    }
  }

  fun removeSubscriber(subscriber: CommunalAddressListener?) {
    if (subscriber != null) {
      subscribers.remove(subscriber)
    }
  }

  override fun findAll(vararg query: QueryModifier<*>): List<CommunalAddressKtRealm> {
    // Gives unmanaged copies at unlimited depth, so callers can keep them after the live results
    // change.
    val copyFromRealm = realm.copyFromRealm(
      addresses,
      Int.MAX_VALUE
    )
    return copyFromRealm
  }

  override fun addAll(houses: List<CommunalAddressKtRealm>) {
    // Clears the old rows first, so the stored set ends up equal to the given list. Listeners
    // receive the given list rather than a fresh read.
    deleteAll()
    super.addAll(houses)
    notifyAddressesLoaded(toModels(houses))
  }
}
