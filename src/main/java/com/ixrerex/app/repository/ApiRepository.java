/*
 * Declares a synchronous list and lookup of reglaments and two ways to load them: loadReglaments
 * returns nothing, while loadReglamentsCompletable returns a Completable that can be waited on.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.SettingsResponse;
import com.ixrerex.app.model.ReglamentItem;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;

/**
 * App settings and the reglament (maintenance) notices; ReglamentPresenter implements it.
 */
public interface ApiRepository {
    ArrayList<ReglamentItem> getReglamentList();

    Single<SettingsResponse> getSettingsInfo();

    ReglamentItem findReglamentBySection(String name);

    void loadReglaments();

    Completable loadReglamentsCompletable();
}
