package com.welravel.app;

import org.robolectric.RuntimeEnvironment;

import auth.storage.RoomAuthStorage;
import bank.standin.BankServer;
import bank.standin.BankState;

/**
 * The state the business app keeps once a user of the stand-in bank has passed the SMS code: the
 * token the bank issued, in the app's own token store.
 */
public final class SignedInMsb {

    private SignedInMsb() {
    }

    public static BankState.BusinessUser as(BankServer server, String login) {
        BankState.BusinessUser user = server.state.businessUsers.get(login);
        new RoomAuthStorage(RuntimeEnvironment.getApplication()).setToken(server.state.issueBusinessToken(user, "msb").access);
        return user;
    }
}
