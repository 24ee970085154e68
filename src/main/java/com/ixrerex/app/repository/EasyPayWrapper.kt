package com.ixrerex.app.repository

/**
 * The utility (EasyPay) payments repository under the name its DI binding (WishlistFactory) uses;
 * CommunalRepository is the one implementation.
 */
interface EasyPayWrapper : CommunalAddressService
