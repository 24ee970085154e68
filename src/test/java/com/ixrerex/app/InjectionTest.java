/*
 * Checks that injection happens inside the presenters' constructors. Each presenter is made with
 * new, with no graph passed in, yet its injected fields must already be filled. That relies on the
 * application that AppTestRunner started.
 */
package com.ixrerex.app;

import com.ixrerex.app.ui.login.start.StartPresenterImpl;
import com.welravel.app.ui.autentificate.login.LoginPresenterImpl;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;

import static org.junit.Assert.assertNotNull;

/**
 * Each part's graph, as the started app builds it, fills a presenter's injected fields: the
 * retail one through UApp's AppComponent, the business one through AppConfig's AuthComponent.
 */
@RunWith(AppTestRunner.class)
public class InjectionTest {

    @Test
    public void theRetailGraphInjectsTheStartPresenter() {
        StartPresenterImpl presenter = new StartPresenterImpl();
        assertNotNull(presenter.handler);
        assertNotNull(presenter.repository);
        assertNotNull(presenter.currencyRepository);
    }

    @Test
    public void theBusinessGraphInjectsTheLoginPresenter() throws Exception {
        LoginPresenterImpl presenter = new LoginPresenterImpl();
        // The field is read by reflection with access forced, because the test cannot reach it
        // directly.
        Field interactor = LoginPresenterImpl.class.getDeclaredField("authInteractor");
        interactor.setAccessible(true);
        assertNotNull(interactor.get(presenter));
    }
}
