/*
 * Holds one package-private UserRepository field, which stays null until code in this package sets
 * it.
 */
package com.ixrerex.app.ui.guest;

import com.ixrerex.app.repository.UserRepository;

/**
 * The guest's data as the user repository keeps it; ModelMembersInjector fills the repository.
 */
public class GuestModel {
    UserRepository userRepository;
}
