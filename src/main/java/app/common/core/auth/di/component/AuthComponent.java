/*
 * Declares only inject overloads, one per presenter type, so the method a presenter's inject(this)
 * calls is fixed at compile time by that presenter's static type. A class that is neither listed
 * here nor a subclass of a listed one has no matching overload and fails to compile.
 */
package app.common.core.auth.di.component;

import com.ixrerex.app.ui.login.auth.phone.InputPhonePresenter;
import com.welravel.app.ui.autentificate.LoginPresenter;
import com.welravel.app.ui.autentificate.login.LoginPresenterImpl;
import com.welravel.app.ui.autentificate.otp.OtpLoginPresenterMsb;
import com.welravel.app.ui.main.MainPresenterImpl;
import com.welravel.app.ui.main.customer.CustomerPresenter;
import com.welravel.app.ui.main.download.DownloadPresenter;
import com.welravel.app.ui.main.statement_period.accounts.StatementPeriodPresenter;
import com.welravel.app.ui.payments.create_payment.own_account.CreatePaymentPresenterImpl;

/**
 * What the business part's presenters are injected through: BasePresenter hands each one
 * AppConfig.authComponent() in setComponent, and the presenter calls inject(this). The component
 * behind it is app.auth.di.ActivityComponent.
 */
public interface AuthComponent {
    void inject(MainPresenterImpl target);

    void inject(LoginPresenter target);

    void inject(LoginPresenterImpl target);

    void inject(CustomerPresenter target);

    void inject(DownloadPresenter target);

    void inject(CreatePaymentPresenterImpl target);

    void inject(InputPhonePresenter target);

    void inject(OtpLoginPresenterMsb target);

    /**
     * Fully qualified because the accounts-package StatementPeriodPresenter is imported under the
     * same simple name and takes the overload below.
     */
    void inject(com.welravel.app.ui.main.statement_period.presenter.StatementPeriodPresenter target);

    void inject(StatementPeriodPresenter target);
}
