/*
 * Gives the deep-link presenters four injected repositories. BankIDPresenter reads and clears the
 * stored link through offices. All four are lateinit, so a subclass's injectDependencies must fill
 * them before they are used.
 */
package com.ixrerex.app.ui.deeplink

import com.ixrerex.app.repository.Account
import com.ixrerex.app.repository.PaymentsAndCardsRepository
import com.ixrerex.app.repository.PushController
import com.ixrerex.app.repository.Search
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import javax.inject.Inject

/**
 * Presenter base of the screens a deep link opens: the BankID account, the stored link, push and
 * card repositories (filled by DeepLinkMembersInjector).
 */
abstract class DeepLinkActivity : BaseAccountPresenter<BankIDView>() {

    @Inject
    lateinit var router: Account

    @Inject
    lateinit var offices: Search

    @Inject
    lateinit var loader: PushController

    @Inject
    lateinit var settings: PaymentsAndCardsRepository
}
