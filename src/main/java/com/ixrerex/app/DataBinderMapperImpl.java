/*
 * Turns a layout resource id into a new binding object in two steps: INTERNAL_LAYOUT_ID_LOOKUP
 * maps the id to a local number from 1 to 130, and the switch in getDataBinder builds that
 * layout's class once the root tag matches. getLayoutId goes from a tag back to the id through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three tables are filled
 * once in static blocks and only read afterwards. A layout is fully known only when its constant,
 * lookup entry, case and tag entry agree. Without the lookup entry, getDataBinder returns null for
 * it; without the tag entry, getLayoutId returns 0.
 */
package com.ixrerex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's binder mapper, as the data-binding compiler writes it: from a binding layout to the
 * binding class behind it, checked against the root view's "layout/<name>_0" tag, and from that
 * tag back to the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 130, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder treats anything not above 0 as an unknown layout. A constant
   * of 0 or below would make its layout unreachable, and two equal constants would not compile as
   * case labels.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYCARDALIAS = 2;

  private static final int LAYOUT_ACTIVITYCOMMUNAL = 3;

  private static final int LAYOUT_ACTIVITYCONTACTS = 4;

  private static final int LAYOUT_ACTIVITYCONTAINERPARTNERSMONEYBACK = 5;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 6;

  private static final int LAYOUT_ACTIVITYGOOGLEPAY = 7;

  private static final int LAYOUT_ACTIVITYGUEST = 8;

  private static final int LAYOUT_ACTIVITYHIGHLIGHT = 9;

  private static final int LAYOUT_ACTIVITYHIGHLIGHTFUNCTION = 10;

  private static final int LAYOUT_ACTIVITYHIGHLIGHTMONEYBACK = 11;

  private static final int LAYOUT_ACTIVITYLIMITS = 12;

  private static final int LAYOUT_ACTIVITYLOCKCARD = 13;

  /**
   * Each constant is used only as a lookup value and as a case label, so its number means nothing
   * outside this class, and renumbering changes no layout resource.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMOBILE = 16;

  private static final int LAYOUT_ACTIVITYMONEYBACK = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 18;

  private static final int LAYOUT_ACTIVITYPAYMENTS = 19;

  private static final int LAYOUT_ACTIVITYREGLAMENT = 20;

  private static final int LAYOUT_ACTIVITYRESULT = 21;

  private static final int LAYOUT_ACTIVITYTRANSFER = 22;

  /**
   * Constants follow the alphabetical order of their layout names. A new layout can also take the
   * next free number at the end, because all that matters is that values stay distinct and
   * positive and agree with the lookup entry and the case label.
   */
  private static final int LAYOUT_BOTTOMBANNER = 23;

  private static final int LAYOUT_BOTTOMNAVIGATION = 24;

  private static final int LAYOUT_DIALOGCARDSOPTIONS = 25;

  private static final int LAYOUT_DIALOGCUSTOMLAYOUT = 26;

  private static final int LAYOUT_DIALOGCUSTOMOPTIONS = 27;

  private static final int LAYOUT_DIALOGCVVLAYOUT = 28;

  private static final int LAYOUT_DIALOGINFOCUSTOMLAYOUT = 29;

  private static final int LAYOUT_DIALOGOPENREGLAMENT = 30;

  private static final int LAYOUT_DIALOGPICKER = 31;

  private static final int LAYOUT_DIALOGRATEMESSAGE = 32;

  private static final int LAYOUT_DRAWER = 33;

  private static final int LAYOUT_EMPTYREQISITSPAYMENTSHISTORY = 34;

  private static final int LAYOUT_FRAGMENTACTIVATEMONEYBACK = 35;

  private static final int LAYOUT_FRAGMENTADDADRESS = 36;

  private static final int LAYOUT_FRAGMENTADDRESSEASYPAYBILL = 37;

  private static final int LAYOUT_FRAGMENTADRESSBILL = 38;

  private static final int LAYOUT_FRAGMENTBLOCKCARD = 39;

  private static final int LAYOUT_FRAGMENTCARDLIMIT = 40;

  private static final int LAYOUT_FRAGMENTCARDNUM = 41;

  private static final int LAYOUT_FRAGMENTCARDORDERADDRESS = 42;

  private static final int LAYOUT_FRAGMENTCOMMUN = 43;

  private static final int LAYOUT_FRAGMENTCOMMUNLIST = 44;

  private static final int LAYOUT_FRAGMENTCOMMUNALREGLAMENTWORKS = 45;

  private static final int LAYOUT_FRAGMENTCONFIRMBILL = 46;

  private static final int LAYOUT_FRAGMENTEMPTYADDRESS = 47;

  private static final int LAYOUT_FRAGMENTEMPTYEXCHANGE = 48;

  private static final int LAYOUT_FRAGMENTEXCHANGE = 49;

  private static final int LAYOUT_FRAGMENTEXCHANGECONFIRM = 50;

  private static final int LAYOUT_FRAGMENTEXCHANGERESULT = 51;

  private static final int LAYOUT_FRAGMENTGOOGLEPAY = 52;

  private static final int LAYOUT_FRAGMENTGUESTCARDS = 53;

  private static final int LAYOUT_FRAGMENTHISTORYLIST = 54;

  private static final int LAYOUT_FRAGMENTMAIN = 55;

  private static final int LAYOUT_FRAGMENTMOBILE = 56;

  private static final int LAYOUT_FRAGMENTMOBILECONFIRM = 57;

  private static final int LAYOUT_FRAGMENTMOBILEREGULARCREATE = 58;

  private static final int LAYOUT_FRAGMENTMOBILERESULT = 59;

  private static final int LAYOUT_FRAGMENTMOBILETEMPLATE = 60;

  private static final int LAYOUT_FRAGMENTMONEYBACK = 61;

  private static final int LAYOUT_FRAGMENTMONEYBACKCARDS = 62;

  private static final int LAYOUT_FRAGMENTMONEYBACKPROGRAMTERMS = 63;

  private static final int LAYOUT_FRAGMENTNEWPASS = 64;

  private static final int LAYOUT_FRAGMENTOLDPASS = 65;

  private static final int LAYOUT_FRAGMENTORDERCARDRESULT = 66;

  private static final int LAYOUT_FRAGMENTORDERCREDITCARDRESULT = 67;

  private static final int LAYOUT_FRAGMENTOTP = 68;

  private static final int LAYOUT_FRAGMENTOTPGUEST = 69;

  private static final int LAYOUT_FRAGMENTOTPPASS = 70;

  private static final int LAYOUT_FRAGMENTPASSWORD = 71;

  private static final int LAYOUT_FRAGMENTPHONE = 72;

  private static final int LAYOUT_FRAGMENTPHONEGUEST = 73;

  private static final int LAYOUT_FRAGMENTREGLAMENTWORKS = 74;

  private static final int LAYOUT_FRAGMENTREGULARMOBILETEMPLATE = 75;

  private static final int LAYOUT_FRAGMENTREGULARTRANSFEROTP = 76;

  private static final int LAYOUT_FRAGMENTRESULT = 77;

  private static final int LAYOUT_FRAGMENTRESULTADDADDRESS = 78;

  private static final int LAYOUT_FRAGMENTRESULTADDRESSPAY = 79;

  private static final int LAYOUT_FRAGMENTRESULTGUEST = 80;

  private static final int LAYOUT_FRAGMENTRESULTLIMITS = 81;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 82;

  private static final int LAYOUT_FRAGMENTTRANSFER = 83;

  private static final int LAYOUT_FRAGMENTTRANSFERCONFIRM = 84;

  private static final int LAYOUT_FRAGMENTTRANSFEROTP = 85;

  private static final int LAYOUT_FRAGMENTTRANSFERREGULARCREATE = 86;

  private static final int LAYOUT_FRAGMENTTRANSFERRESULT = 87;

  private static final int LAYOUT_FRAGMENTTRANSFERTEMPLATE = 88;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 89;

  private static final int LAYOUT_FRAGMENTTUTORIALLIST = 90;

  private static final int LAYOUT_FRAGMENTUNLOCKCARD = 91;

  private static final int LAYOUT_HEADERCOMUNALHOUSE = 92;

  private static final int LAYOUT_HEADERREQISITSPAYMENTSHISTORY = 93;

  private static final int LAYOUT_ITEMCOMUNALHISTORY = 94;

  private static final int LAYOUT_ITEMCOMUNALHOUSE = 95;

  private static final int LAYOUT_ITEMCOUNTER = 96;

  private static final int LAYOUT_ITEMCREDITCARD = 97;

  private static final int LAYOUT_ITEMCURRENCY = 98;

  private static final int LAYOUT_ITEMEASYPAYBILL = 99;

  private static final int LAYOUT_ITEMGUESTCARD = 100;

  private static final int LAYOUT_ITEMGUESTCARDDESCRIPTION = 101;

  private static final int LAYOUT_ITEMHISTORYMOBILE = 102;

  private static final int LAYOUT_ITEMHISTORYTRANSFER = 103;

  private static final int LAYOUT_ITEMHOUSEBILL = 104;

  private static final int LAYOUT_ITEMHOUSECONFIRMBILL = 105;

  private static final int LAYOUT_ITEMLISTCARD = 106;

  private static final int LAYOUT_ITEMLISTCARDGROUP = 107;

  private static final int LAYOUT_ITEMLISTMONEYBACK = 108;

  private static final int LAYOUT_ITEMLISTMONEYBACKPARTNER = 109;

  private static final int LAYOUT_ITEMNOTIFICATION = 110;

  private static final int LAYOUT_ITEMNOTIFICATIONFOOTER = 111;

  private static final int LAYOUT_ITEMNOTIFICATIONHEADER = 112;

  private static final int LAYOUT_ITEMORDERCARD = 113;

  private static final int LAYOUT_ITEMORDERCARDDESCRIPTION = 114;

  private static final int LAYOUT_ITEMREGULAR = 115;

  private static final int LAYOUT_ITEMREQISITSPAYMENTSHISTORY = 116;

  private static final int LAYOUT_ITEMRESULTPAYCOMMUNAL = 117;

  private static final int LAYOUT_ITEMSTATEMENT = 118;

  private static final int LAYOUT_ITEMTEMPLATEPHONE = 119;

  private static final int LAYOUT_ITEMTEMPLATETRANSFER = 120;

  private static final int LAYOUT_ITEMTUTORIAL = 121;

  private static final int LAYOUT_ITEMUPDATE = 122;

  private static final int LAYOUT_MONEYBACKPROGRAMTERMSLIST = 123;

  /**
   * n_activity_auth takes its alphabetical place after money_back_program_terms_list; it is a
   * different layout from activity_auth and gets a different binding class.
   */
  private static final int LAYOUT_NACTIVITYAUTH = 124;

  private static final int LAYOUT_PROGRESSREQISITSPAYMENTSHISTORY = 125;

  private static final int LAYOUT_VIEWBALANCE = 126;

  private static final int LAYOUT_VIEWCURRENCY = 127;

  private static final int LAYOUT_VIEWEXPANDSTATEMENT = 128;

  private static final int LAYOUT_VIEWLOGINOPTIONS = 129;

  /**
   * 130 is also the count of layouts and the initial capacity given to both lookup tables; a
   * larger count still works, the tables just grow on the first extra put.
   */
  private static final int LAYOUT_VIEWRESULTBTGROUP = 130;

  /**
   * Maps a layout resource id to its local number. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so with 130 entries a lookup takes at most about eight comparisons, and
   * a key that was never put yields 0 instead of throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(130);

  static {
    // Keys are layout resource ids and values are local numbers. A layout left out here never
    // reaches its case below, so getDataBinder returns null for it even if the case exists;
    // putting the same key twice keeps only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_card_alias, LAYOUT_ACTIVITYCARDALIAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_communal, LAYOUT_ACTIVITYCOMMUNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_container_partners_moneyback, LAYOUT_ACTIVITYCONTAINERPARTNERSMONEYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_google_pay, LAYOUT_ACTIVITYGOOGLEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_guest, LAYOUT_ACTIVITYGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_highlight, LAYOUT_ACTIVITYHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_highlight_function, LAYOUT_ACTIVITYHIGHLIGHTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_highlight_money_back, LAYOUT_ACTIVITYHIGHLIGHTMONEYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_limits, LAYOUT_ACTIVITYLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_lock_card, LAYOUT_ACTIVITYLOCKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_mobile, LAYOUT_ACTIVITYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_money_back, LAYOUT_ACTIVITYMONEYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_payments, LAYOUT_ACTIVITYPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_reglament, LAYOUT_ACTIVITYREGLAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.bottom_banner, LAYOUT_BOTTOMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.bottom_navigation, LAYOUT_BOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.dialog_cards_options, LAYOUT_DIALOGCARDSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.dialog_custom_layout, LAYOUT_DIALOGCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.dialog_custom_options, LAYOUT_DIALOGCUSTOMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.dialog_cvv_layout, LAYOUT_DIALOGCVVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.dialog_info_custom_layout, LAYOUT_DIALOGINFOCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.dialog_open_reglament, LAYOUT_DIALOGOPENREGLAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.dialog_picker, LAYOUT_DIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.dialog_rate_message, LAYOUT_DIALOGRATEMESSAGE);
    // The drawer layout's id maps to 33, the value that selects the drawer case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.drawer, LAYOUT_DRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.empty_reqisits_payments_history, LAYOUT_EMPTYREQISITSPAYMENTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_activate_money_back, LAYOUT_FRAGMENTACTIVATEMONEYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_add_adress, LAYOUT_FRAGMENTADDADRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_address_easypay_bill, LAYOUT_FRAGMENTADDRESSEASYPAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_adress_bill, LAYOUT_FRAGMENTADRESSBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_block_card, LAYOUT_FRAGMENTBLOCKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_card_limit, LAYOUT_FRAGMENTCARDLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_card_num, LAYOUT_FRAGMENTCARDNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_card_order_address, LAYOUT_FRAGMENTCARDORDERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_commun, LAYOUT_FRAGMENTCOMMUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_commun_list, LAYOUT_FRAGMENTCOMMUNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_communal_reglament_works, LAYOUT_FRAGMENTCOMMUNALREGLAMENTWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_confirm_bill, LAYOUT_FRAGMENTCONFIRMBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_empty_address, LAYOUT_FRAGMENTEMPTYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_empty_exchange, LAYOUT_FRAGMENTEMPTYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_exchange, LAYOUT_FRAGMENTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_exchange_confirm, LAYOUT_FRAGMENTEXCHANGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_exchange_result, LAYOUT_FRAGMENTEXCHANGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_google_pay, LAYOUT_FRAGMENTGOOGLEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_guest_cards, LAYOUT_FRAGMENTGUESTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_history_list, LAYOUT_FRAGMENTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_mobile, LAYOUT_FRAGMENTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_mobile_confirm, LAYOUT_FRAGMENTMOBILECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_mobile_regular_create, LAYOUT_FRAGMENTMOBILEREGULARCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_mobile_result, LAYOUT_FRAGMENTMOBILERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_mobile_template, LAYOUT_FRAGMENTMOBILETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_money_back, LAYOUT_FRAGMENTMONEYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_money_back_cards, LAYOUT_FRAGMENTMONEYBACKCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_money_back_program_terms, LAYOUT_FRAGMENTMONEYBACKPROGRAMTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_new_pass, LAYOUT_FRAGMENTNEWPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_old_pass, LAYOUT_FRAGMENTOLDPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_order_card_result, LAYOUT_FRAGMENTORDERCARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_order_credit_card_result, LAYOUT_FRAGMENTORDERCREDITCARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_otp_guest, LAYOUT_FRAGMENTOTPGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_otp_pass, LAYOUT_FRAGMENTOTPPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_phone_guest, LAYOUT_FRAGMENTPHONEGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_reglament_works, LAYOUT_FRAGMENTREGLAMENTWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_regular_mobile_template, LAYOUT_FRAGMENTREGULARMOBILETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_regular_transfer_otp, LAYOUT_FRAGMENTREGULARTRANSFEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_result_add_address, LAYOUT_FRAGMENTRESULTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_result_address_pay, LAYOUT_FRAGMENTRESULTADDRESSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_result_guest, LAYOUT_FRAGMENTRESULTGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_result_limits, LAYOUT_FRAGMENTRESULTLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_transfer, LAYOUT_FRAGMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_transfer_confirm, LAYOUT_FRAGMENTTRANSFERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_transfer_otp, LAYOUT_FRAGMENTTRANSFEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_transfer_regular_create, LAYOUT_FRAGMENTTRANSFERREGULARCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_transfer_result, LAYOUT_FRAGMENTTRANSFERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_transfer_template, LAYOUT_FRAGMENTTRANSFERTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_tutorial_list, LAYOUT_FRAGMENTTUTORIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.fragment_unlock_card, LAYOUT_FRAGMENTUNLOCKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.header_comunal_house, LAYOUT_HEADERCOMUNALHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.header_reqisits_payments_history, LAYOUT_HEADERREQISITSPAYMENTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_comunal_history, LAYOUT_ITEMCOMUNALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_comunal_house, LAYOUT_ITEMCOMUNALHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_counter, LAYOUT_ITEMCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_easypay_bill, LAYOUT_ITEMEASYPAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_guest_card, LAYOUT_ITEMGUESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_guest_card_description, LAYOUT_ITEMGUESTCARDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_history_mobile, LAYOUT_ITEMHISTORYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_history_transfer, LAYOUT_ITEMHISTORYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_house_bill, LAYOUT_ITEMHOUSEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_house_confirm_bill, LAYOUT_ITEMHOUSECONFIRMBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_list_card, LAYOUT_ITEMLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_list_card_group, LAYOUT_ITEMLISTCARDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_list_money_back, LAYOUT_ITEMLISTMONEYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_list_money_back_partner, LAYOUT_ITEMLISTMONEYBACKPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_notification_footer, LAYOUT_ITEMNOTIFICATIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_notification_header, LAYOUT_ITEMNOTIFICATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_order_card, LAYOUT_ITEMORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_order_card_description, LAYOUT_ITEMORDERCARDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_regular, LAYOUT_ITEMREGULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_reqisits_payments_history, LAYOUT_ITEMREQISITSPAYMENTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_result_pay_communal, LAYOUT_ITEMRESULTPAYCOMMUNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_statement, LAYOUT_ITEMSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_template_phone, LAYOUT_ITEMTEMPLATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_template_transfer, LAYOUT_ITEMTEMPLATETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_tutorial, LAYOUT_ITEMTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.item_update, LAYOUT_ITEMUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.money_back_program_terms_list, LAYOUT_MONEYBACKPROGRAMTERMSLIST);
    // n_activity_auth maps to 124 and activity_auth to 1, so the two layouts never share a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.n_activity_auth, LAYOUT_NACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.progress_reqisits_payments_history, LAYOUT_PROGRESSREQISITSPAYMENTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.view_balance, LAYOUT_VIEWBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.view_currency, LAYOUT_VIEWCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.view_expand_statement, LAYOUT_VIEWEXPANDSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.view_login_options, LAYOUT_VIEWLOGINOPTIONS);
    // After this block the table holds exactly 130 pairs, one per constant, and nothing in the
    // class writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerex.app.R.layout.view_result_bt_group, LAYOUT_VIEWRESULTBTGROUP);
  }

  /**
   * Takes the inflated root view and the layout id it came from. The result is a new binding of
   * that layout's class, or null for a layout not in the table; an exception is thrown when the
   * root has no tag or has another layout's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: for R.layout.drawer the table yields 33, which is LAYOUT_DRAWER. For any
    // layout id not put above it yields 0, and the method goes straight to return null without
    // looking at the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because the number is checked first, views of unknown layouts are never asked for a tag, so
    // such views need no tag at all.
    if(localizedLayoutId > 0) {
      // getTag returns whatever Object was set. The comparisons below accept only an equal String,
      // so a tag of another type passes the null check and then fails in its case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error rather than given null, so
        // it can never be mistaken for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal of the form "layout/<name>_0". The literal is
      // the receiver of equals, so the tag may be any Object. A match constructs a new binding,
      // passing component and view unchanged; a mismatch throws IllegalArgumentException with the
      // received tag in the message.
      switch(localizedLayoutId) {
        // The class for activity_auth is MainMenuBinding, a name not formed from the layout's. To
        // find which layout a binding class serves, search this switch rather than guessing from
        // class names.
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new com.ixrerex.app.binding.MainMenuBinding(component, view);
          }
          // Example: a root tagged "layout/activity_login_0" passed with the activity_auth id
          // fails here with the message "The tag for activity_auth is invalid. Received:
          // layout/activity_login_0".
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        // activity_card_alias pairs with AliasEditBinding. Only the exact string matches:
        // "layout/activity_card_alias_1", or the same text in other letter case, throws.
        case  LAYOUT_ACTIVITYCARDALIAS: {
          if ("layout/activity_card_alias_0".equals(tag)) {
            return new com.ixrerex.app.binding.AliasEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_alias is invalid. Received: " + tag);
        }
        // activity_communal builds ContainerContentBinding; as in every case, the component
        // argument goes to the constructor exactly as received.
        case  LAYOUT_ACTIVITYCOMMUNAL: {
          if ("layout/activity_communal_0".equals(tag)) {
            return new com.ixrerex.app.binding.ContainerContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_communal is invalid. Received: " + tag);
        }
        // Here the class name, ActivityContactsBindingImpl, does follow the layout name, as it
        // also does for several other activity and fragment layouts below.
        case  LAYOUT_ACTIVITYCONTACTS: {
          if ("layout/activity_contacts_0".equals(tag)) {
            return new com.ixrerex.app.binding.ActivityContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
        }
        // This literal writes moneyback without an underscore, unlike the money_back layouts
        // elsewhere, and it must keep that spelling to match the layout name.
        case  LAYOUT_ACTIVITYCONTAINERPARTNERSMONEYBACK: {
          if ("layout/activity_container_partners_moneyback_0".equals(tag)) {
            return new com.ixrerex.app.binding.ActivityContainerPartnersMoneybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container_partners_moneyback is invalid. Received: " + tag);
        }
        // activity_exchange maps to BottomNavBinding, bottom_navigation to BottomNavBinding2 and
        // activity_limits to BottomNavContainerBindingImpl; these are three distinct classes for
        // three distinct layouts.
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new com.ixrerex.app.binding.BottomNavBinding(component, view);
          }
          // With the activity_exchange id but a bottom_navigation root, the tag is
          // "layout/bottom_navigation_0" and this throw fires, even though bottom_navigation has
          // its own case further down.
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        // This class follows its layout name with an Impl suffix; the tag literal here and the key
        // in InnerLayoutIdLookup are the same string.
        case  LAYOUT_ACTIVITYGOOGLEPAY: {
          if ("layout/activity_google_pay_0".equals(tag)) {
            return new com.ixrerex.app.binding.ActivityGooglePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_pay is invalid. Received: " + tag);
        }
        // activity_guest builds MainDrawerBinding, while the drawer layout builds
        // DrawerMenuBindingImpl further down, so the two are not interchangeable.
        case  LAYOUT_ACTIVITYGUEST: {
          if ("layout/activity_guest_0".equals(tag)) {
            return new com.ixrerex.app.binding.MainDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guest is invalid. Received: " + tag);
        }
        // activity_highlight gets MessageDialogBindingImpl and activity_highlight_money_back gets
        // MessageDialogBindingImpl2; swapping the two would construct one layout's binding around
        // the other layout's view.
        case  LAYOUT_ACTIVITYHIGHLIGHT: {
          if ("layout/activity_highlight_0".equals(tag)) {
            return new com.ixrerex.app.binding.MessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_highlight is invalid. Received: " + tag);
        }
        // activity_highlight_function builds ImageMessageBinding, a different class from the
        // ImageBindingImpl built for empty_reqisits_payments_history.
        case  LAYOUT_ACTIVITYHIGHLIGHTFUNCTION: {
          if ("layout/activity_highlight_function_0".equals(tag)) {
            return new com.ixrerex.app.binding.ImageMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_highlight_function is invalid. Received: " + tag);
        }
        // The activity_highlight tag is a prefix of part of this one, but equals compares whole
        // strings, so neither tag ever matches the other's case.
        case  LAYOUT_ACTIVITYHIGHLIGHTMONEYBACK: {
          if ("layout/activity_highlight_money_back_0".equals(tag)) {
            return new com.ixrerex.app.binding.MessageDialogBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_highlight_money_back is invalid. Received: " + tag);
        }
        // activity_limits builds BottomNavContainerBindingImpl, while the separate
        // fragment_card_limit layout builds LimitsBinding2.
        case  LAYOUT_ACTIVITYLIMITS: {
          if ("layout/activity_limits_0".equals(tag)) {
            return new com.ixrerex.app.binding.BottomNavContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_limits is invalid. Received: " + tag);
        }
        // activity_lock_card builds ToolbarLayoutBinding, while fragment_block_card and
        // fragment_unlock_card build BlockCardBinding2 and UnlockBinding.
        case  LAYOUT_ACTIVITYLOCKCARD: {
          if ("layout/activity_lock_card_0".equals(tag)) {
            return new com.ixrerex.app.binding.ToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_card is invalid. Received: " + tag);
        }
        // activity_login builds LoginBindingImpl, while activity_auth and n_activity_auth build
        // MainMenuBinding and SimpleFrameBinding.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.ixrerex.app.binding.LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main builds ActivityMainBindingImpl, while fragment_main builds
        // CardsMainBindingImpl. The layout id decides which case runs, so the tag must come from
        // that same layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.ixrerex.app.binding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_mobile builds NotificationBarBinding, which is separate from
        // NotificationsBinding, NotificationsBindingImpl and NotificationBinding2, the classes of
        // three other layouts.
        case  LAYOUT_ACTIVITYMOBILE: {
          if ("layout/activity_mobile_0".equals(tag)) {
            return new com.ixrerex.app.binding.NotificationBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile is invalid. Received: " + tag);
        }
        // activity_money_back builds ActivityMoneyBackBindingImpl, one of several layouts with
        // money back in the name, each with its own class.
        case  LAYOUT_ACTIVITYMONEYBACK: {
          if ("layout/activity_money_back_0".equals(tag)) {
            return new com.ixrerex.app.binding.ActivityMoneyBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_back is invalid. Received: " + tag);
        }
        // activity_notification builds NotificationsBinding and activity_transfer builds
        // NotificationsBindingImpl; the similar class names belong to unrelated layouts.
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new com.ixrerex.app.binding.NotificationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        // activity_payments builds TabsBinding. The class name carries no trace of the layout, so
        // this case is the only link between them in this file.
        case  LAYOUT_ACTIVITYPAYMENTS: {
          if ("layout/activity_payments_0".equals(tag)) {
            return new com.ixrerex.app.binding.TabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
        }
        // activity_reglament builds ActivityReglamentBindingImpl; dialog_open_reglament,
        // fragment_reglament_works and fragment_communal_reglament_works each have their own
        // classes below.
        case  LAYOUT_ACTIVITYREGLAMENT: {
          if ("layout/activity_reglament_0".equals(tag)) {
            return new com.ixrerex.app.binding.ActivityReglamentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reglament is invalid. Received: " + tag);
        }
        // activity_result builds OkDialogBinding, while fragment_empty_address builds
        // DialogOkBinding, a different class despite the mirrored name.
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new com.ixrerex.app.binding.OkDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        // activity_transfer builds NotificationsBindingImpl, the counterpart name to the
        // NotificationsBinding of activity_notification.
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new com.ixrerex.app.binding.NotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        // bottom_banner builds IconTitleBindingImpl; TitleBinding, TitleSubtitleBinding and
        // DividerTitleBinding below are separate classes for other layouts.
        case  LAYOUT_BOTTOMBANNER: {
          if ("layout/bottom_banner_0".equals(tag)) {
            return new com.ixrerex.app.binding.IconTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_banner is invalid. Received: " + tag);
        }
        // bottom_navigation builds BottomNavBinding2, the numbered sibling of the BottomNavBinding
        // built for activity_exchange.
        case  LAYOUT_BOTTOMNAVIGATION: {
          if ("layout/bottom_navigation_0".equals(tag)) {
            return new com.ixrerex.app.binding.BottomNavBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation is invalid. Received: " + tag);
        }
        // dialog_cards_options builds UserBlockBinding; each of the dialog layouts from here to
        // dialog_rate_message has a class of its own.
        case  LAYOUT_DIALOGCARDSOPTIONS: {
          if ("layout/dialog_cards_options_0".equals(tag)) {
            return new com.ixrerex.app.binding.UserBlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cards_options is invalid. Received: " + tag);
        }
        // The class of dialog_custom_layout follows its layout name, unlike dialog_custom_options
        // in the next case, whose class is TitleBinding.
        case  LAYOUT_DIALOGCUSTOMLAYOUT: {
          if ("layout/dialog_custom_layout_0".equals(tag)) {
            return new com.ixrerex.app.binding.DialogCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMOPTIONS: {
          if ("layout/dialog_custom_options_0".equals(tag)) {
            return new com.ixrerex.app.binding.TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_options is invalid. Received: " + tag);
        }
        // dialog_cvv_layout builds CardCvvBinding, while fragment_card_num builds CardPinBinding,
        // another class.
        case  LAYOUT_DIALOGCVVLAYOUT: {
          if ("layout/dialog_cvv_layout_0".equals(tag)) {
            return new com.ixrerex.app.binding.CardCvvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cvv_layout is invalid. Received: " + tag);
        }
        // dialog_info_custom_layout builds DoneSheetBinding, not the class of
        // dialog_custom_layout, though the two layout names overlap.
        case  LAYOUT_DIALOGINFOCUSTOMLAYOUT: {
          if ("layout/dialog_info_custom_layout_0".equals(tag)) {
            return new com.ixrerex.app.binding.DoneSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info_custom_layout is invalid. Received: " + tag);
        }
        // dialog_open_reglament builds SuccessDialogBindingImpl, while fragment_result builds
        // SuccessBinding.
        case  LAYOUT_DIALOGOPENREGLAMENT: {
          if ("layout/dialog_open_reglament_0".equals(tag)) {
            return new com.ixrerex.app.binding.SuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_reglament is invalid. Received: " + tag);
        }
        // dialog_picker builds DateTimePickerBinding. equals is case-sensitive, so a tag such as
        // "layout/Dialog_picker_0" would throw.
        case  LAYOUT_DIALOGPICKER: {
          if ("layout/dialog_picker_0".equals(tag)) {
            return new com.ixrerex.app.binding.DateTimePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
        }
        // dialog_rate_message builds EditTextDialogBinding and is the last of the dialog layouts
        // in the switch.
        case  LAYOUT_DIALOGRATEMESSAGE: {
          if ("layout/dialog_rate_message_0".equals(tag)) {
            return new com.ixrerex.app.binding.EditTextDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_message is invalid. Received: " + tag);
        }
        // drawer has the local number 33 and the shortest tag here, "layout/drawer_0"; it builds
        // DrawerMenuBindingImpl, not the MainDrawerBinding of activity_guest.
        case  LAYOUT_DRAWER: {
          if ("layout/drawer_0".equals(tag)) {
            return new com.ixrerex.app.binding.DrawerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer is invalid. Received: " + tag);
        }
        // The empty, header, item and progress layouts of reqisits_payments_history build
        // ImageBindingImpl, CardCreateBindingImpl, TransactionItemBinding3 and ProgressBinding.
        // Each tag must keep the spelling reqisits.
        case  LAYOUT_EMPTYREQISITSPAYMENTSHISTORY: {
          if ("layout/empty_reqisits_payments_history_0".equals(tag)) {
            return new com.ixrerex.app.binding.ImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_reqisits_payments_history is invalid. Received: " + tag);
        }
        // fragment_activate_money_back builds MoneyBackProgramBinding and
        // fragment_money_back_program_terms builds MoneyBackProgramBinding2; only the suffix tells
        // the two classes apart.
        case  LAYOUT_FRAGMENTACTIVATEMONEYBACK: {
          if ("layout/fragment_activate_money_back_0".equals(tag)) {
            return new com.ixrerex.app.binding.MoneyBackProgramBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_money_back is invalid. Received: " + tag);
        }
        // fragment_add_adress, spelled with one d, builds AddressFormBinding, while
        // fragment_card_order_address builds AddressFormBinding2. Renaming the layout would need
        // this literal, the lookup entry and the tag entry changed together.
        case  LAYOUT_FRAGMENTADDADRESS: {
          if ("layout/fragment_add_adress_0".equals(tag)) {
            return new com.ixrerex.app.binding.AddressFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_adress is invalid. Received: " + tag);
        }
        // fragment_address_easypay_bill is spelled address, unlike fragment_adress_bill in the
        // next case; each tag must keep its own spelling.
        case  LAYOUT_FRAGMENTADDRESSEASYPAYBILL: {
          if ("layout/fragment_address_easypay_bill_0".equals(tag)) {
            return new com.ixrerex.app.binding.FragmentAddressEasypayBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_easypay_bill is invalid. Received: " + tag);
        }
        // fragment_adress_bill builds BillsPayBindingImpl, a class unrelated by name to the
        // address layouts around it.
        case  LAYOUT_FRAGMENTADRESSBILL: {
          if ("layout/fragment_adress_bill_0".equals(tag)) {
            return new com.ixrerex.app.binding.BillsPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adress_bill is invalid. Received: " + tag);
        }
        // fragment_block_card builds BlockCardBinding2; no class named BlockCardBinding appears in
        // this switch.
        case  LAYOUT_FRAGMENTBLOCKCARD: {
          if ("layout/fragment_block_card_0".equals(tag)) {
            return new com.ixrerex.app.binding.BlockCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_block_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDLIMIT: {
          if ("layout/fragment_card_limit_0".equals(tag)) {
            return new com.ixrerex.app.binding.LimitsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDNUM: {
          if ("layout/fragment_card_num_0".equals(tag)) {
            return new com.ixrerex.app.binding.CardPinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_num is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDORDERADDRESS: {
          if ("layout/fragment_card_order_address_0".equals(tag)) {
            return new com.ixrerex.app.binding.AddressFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_order_address is invalid. Received: " + tag);
        }
        // fragment_commun builds MainBindingImpl2, and fragment_commun_list in the next case
        // builds HouseListBindingImpl.
        case  LAYOUT_FRAGMENTCOMMUN: {
          if ("layout/fragment_commun_0".equals(tag)) {
            return new com.ixrerex.app.binding.MainBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commun is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNLIST: {
          if ("layout/fragment_commun_list_0".equals(tag)) {
            return new com.ixrerex.app.binding.HouseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commun_list is invalid. Received: " + tag);
        }
        // fragment_communal_reglament_works builds TopPanelBindingImpl2, while
        // fragment_result_address_pay builds TopPanelBindingImpl.
        case  LAYOUT_FRAGMENTCOMMUNALREGLAMENTWORKS: {
          if ("layout/fragment_communal_reglament_works_0".equals(tag)) {
            return new com.ixrerex.app.binding.TopPanelBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communal_reglament_works is invalid. Received: " + tag);
        }
        // fragment_confirm_bill builds ConfirmPayBinding, while item_house_confirm_bill builds
        // TransactionItemBindingImpl.
        case  LAYOUT_FRAGMENTCONFIRMBILL: {
          if ("layout/fragment_confirm_bill_0".equals(tag)) {
            return new com.ixrerex.app.binding.ConfirmPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTYADDRESS: {
          if ("layout/fragment_empty_address_0".equals(tag)) {
            return new com.ixrerex.app.binding.DialogOkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_address is invalid. Received: " + tag);
        }
        // fragment_empty_exchange builds MessageBindingImpl; fragment_exchange,
        // fragment_exchange_confirm and fragment_exchange_result follow with
        // CurrencyConverterBindingImpl, TransferBinding and TitleSubtitleBinding.
        case  LAYOUT_FRAGMENTEMPTYEXCHANGE: {
          if ("layout/fragment_empty_exchange_0".equals(tag)) {
            return new com.ixrerex.app.binding.MessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGE: {
          if ("layout/fragment_exchange_0".equals(tag)) {
            return new com.ixrerex.app.binding.CurrencyConverterBindingImpl(component, view);
          }
          // With the fragment_exchange id and a root tagged "layout/fragment_exchange_confirm_0",
          // this throws; the confirm layout reaches its own class only when passed with its own
          // id.
          throw new IllegalArgumentException("The tag for fragment_exchange is invalid. Received: " + tag);
        }
        // fragment_exchange_confirm builds TransferBinding and fragment_transfer_confirm builds
        // TransferBindingImpl; the Impl suffix is the only difference between the two class names.
        case  LAYOUT_FRAGMENTEXCHANGECONFIRM: {
          if ("layout/fragment_exchange_confirm_0".equals(tag)) {
            return new com.ixrerex.app.binding.TransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGERESULT: {
          if ("layout/fragment_exchange_result_0".equals(tag)) {
            return new com.ixrerex.app.binding.TitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_result is invalid. Received: " + tag);
        }
        // This fragment's class is PaymentOptionsBinding, while the activity layout of the same
        // name further up builds a class named after the layout.
        case  LAYOUT_FRAGMENTGOOGLEPAY: {
          if ("layout/fragment_google_pay_0".equals(tag)) {
            return new com.ixrerex.app.binding.PaymentOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_pay is invalid. Received: " + tag);
        }
        // fragment_guest_cards builds GuestCardsBinding, while item_guest_card and
        // item_guest_card_description build CardLogoBinding and GuestCardDescriptionBindingImpl.
        case  LAYOUT_FRAGMENTGUESTCARDS: {
          if ("layout/fragment_guest_cards_0".equals(tag)) {
            return new com.ixrerex.app.binding.GuestCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_cards is invalid. Received: " + tag);
        }
        // fragment_history_list builds HistoryBinding; the history items for mobile and transfer
        // build TransactionItemBinding and TransactionItemBinding2.
        case  LAYOUT_FRAGMENTHISTORYLIST: {
          if ("layout/fragment_history_list_0".equals(tag)) {
            return new com.ixrerex.app.binding.HistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new com.ixrerex.app.binding.CardsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        // fragment_mobile builds PaymentFormBindingImpl and fragment_mobile_regular_create builds
        // PaymentFormBinding; here the Impl class belongs to the shorter layout name.
        case  LAYOUT_FRAGMENTMOBILE: {
          if ("layout/fragment_mobile_0".equals(tag)) {
            return new com.ixrerex.app.binding.PaymentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile is invalid. Received: " + tag);
        }
        // fragment_mobile_confirm builds MobileTopUpBinding, the only class in this switch with
        // that stem.
        case  LAYOUT_FRAGMENTMOBILECONFIRM: {
          if ("layout/fragment_mobile_confirm_0".equals(tag)) {
            return new com.ixrerex.app.binding.MobileTopUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILEREGULARCREATE: {
          if ("layout/fragment_mobile_regular_create_0".equals(tag)) {
            return new com.ixrerex.app.binding.PaymentFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_regular_create is invalid. Received: " + tag);
        }
        // fragment_mobile_result and fragment_mobile_template build classes named after their
        // layouts, as do fragment_regular_mobile_template and fragment_transfer_template further
        // down.
        case  LAYOUT_FRAGMENTMOBILERESULT: {
          if ("layout/fragment_mobile_result_0".equals(tag)) {
            return new com.ixrerex.app.binding.FragmentMobileResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILETEMPLATE: {
          if ("layout/fragment_mobile_template_0".equals(tag)) {
            return new com.ixrerex.app.binding.FragmentMobileTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_template is invalid. Received: " + tag);
        }
        // fragment_money_back builds MoneyBackBinding2, unlike the ActivityMoneyBackBindingImpl of
        // activity_money_back.
        case  LAYOUT_FRAGMENTMONEYBACK: {
          if ("layout/fragment_money_back_0".equals(tag)) {
            return new com.ixrerex.app.binding.MoneyBackBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_back is invalid. Received: " + tag);
        }
        // fragment_money_back_cards builds CardsListBinding and item_order_card builds
        // CardListBindingImpl; the class stems differ only by the plural.
        case  LAYOUT_FRAGMENTMONEYBACKCARDS: {
          if ("layout/fragment_money_back_cards_0".equals(tag)) {
            return new com.ixrerex.app.binding.CardsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_back_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONEYBACKPROGRAMTERMS: {
          if ("layout/fragment_money_back_program_terms_0".equals(tag)) {
            return new com.ixrerex.app.binding.MoneyBackProgramBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_back_program_terms is invalid. Received: " + tag);
        }
        // The four password layouts fragment_new_pass, fragment_old_pass, fragment_password and
        // fragment_set_password build PasswordSetupBindingImpl, PasswordInputBindingImpl,
        // ForgotPasswordBindingImpl and PasswordBinding, in that order.
        case  LAYOUT_FRAGMENTNEWPASS: {
          if ("layout/fragment_new_pass_0".equals(tag)) {
            return new com.ixrerex.app.binding.PasswordSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOLDPASS: {
          if ("layout/fragment_old_pass_0".equals(tag)) {
            return new com.ixrerex.app.binding.PasswordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_old_pass is invalid. Received: " + tag);
        }
        // fragment_order_card_result builds OrderFragmentToolbarBinding, while
        // fragment_order_credit_card_result in the next case builds OrderCreditCardBindingImpl.
        case  LAYOUT_FRAGMENTORDERCARDRESULT: {
          if ("layout/fragment_order_card_result_0".equals(tag)) {
            return new com.ixrerex.app.binding.OrderFragmentToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_card_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCREDITCARDRESULT: {
          if ("layout/fragment_order_credit_card_result_0".equals(tag)) {
            return new com.ixrerex.app.binding.OrderCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_credit_card_result is invalid. Received: " + tag);
        }
        // Five layouts with otp in the name each have a class: fragment_otp, fragment_otp_guest,
        // fragment_otp_pass, fragment_regular_transfer_otp and fragment_transfer_otp build
        // OtpBinding2, OtpVerificationBinding, OtpLoginBindingImpl,
        // FragmentRegularTransferOtpBindingImpl and ConfirmOtpBinding.
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new com.ixrerex.app.binding.OtpBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPGUEST: {
          if ("layout/fragment_otp_guest_0".equals(tag)) {
            return new com.ixrerex.app.binding.OtpVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_guest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPPASS: {
          if ("layout/fragment_otp_pass_0".equals(tag)) {
            return new com.ixrerex.app.binding.OtpLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_password_0".equals(tag)) {
            return new com.ixrerex.app.binding.ForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        // fragment_phone builds PhoneInputBinding but fragment_phone_guest builds
        // OrderFormBinding, so the guest layout does not share the phone class.
        case  LAYOUT_FRAGMENTPHONE: {
          if ("layout/fragment_phone_0".equals(tag)) {
            return new com.ixrerex.app.binding.PhoneInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEGUEST: {
          if ("layout/fragment_phone_guest_0".equals(tag)) {
            return new com.ixrerex.app.binding.OrderFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_guest is invalid. Received: " + tag);
        }
        // fragment_reglament_works builds a class named after itself, while
        // fragment_communal_reglament_works builds TopPanelBindingImpl2.
        case  LAYOUT_FRAGMENTREGLAMENTWORKS: {
          if ("layout/fragment_reglament_works_0".equals(tag)) {
            return new com.ixrerex.app.binding.FragmentReglamentWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reglament_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGULARMOBILETEMPLATE: {
          if ("layout/fragment_regular_mobile_template_0".equals(tag)) {
            return new com.ixrerex.app.binding.FragmentRegularMobileTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regular_mobile_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGULARTRANSFEROTP: {
          if ("layout/fragment_regular_transfer_otp_0".equals(tag)) {
            return new com.ixrerex.app.binding.FragmentRegularTransferOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regular_transfer_otp is invalid. Received: " + tag);
        }
        // fragment_result builds SuccessBinding; the result layouts that follow, for add_address,
        // address_pay, guest and limits, build ActionDialogBindingImpl, TopPanelBindingImpl,
        // WelcomeStepBinding and NotificationBinding2.
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new com.ixrerex.app.binding.SuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTADDADDRESS: {
          if ("layout/fragment_result_add_address_0".equals(tag)) {
            return new com.ixrerex.app.binding.ActionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTADDRESSPAY: {
          if ("layout/fragment_result_address_pay_0".equals(tag)) {
            return new com.ixrerex.app.binding.TopPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_address_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTGUEST: {
          if ("layout/fragment_result_guest_0".equals(tag)) {
            return new com.ixrerex.app.binding.WelcomeStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_guest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTLIMITS: {
          if ("layout/fragment_result_limits_0".equals(tag)) {
            return new com.ixrerex.app.binding.NotificationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_limits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPASSWORD: {
          if ("layout/fragment_set_password_0".equals(tag)) {
            return new com.ixrerex.app.binding.PasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
        }
        // fragment_transfer builds CardPaymentBindingImpl and fragment_transfer_regular_create
        // builds CardPaymentFormBinding; fragment_transfer_confirm, between them, builds
        // TransferBindingImpl.
        case  LAYOUT_FRAGMENTTRANSFER: {
          if ("layout/fragment_transfer_0".equals(tag)) {
            return new com.ixrerex.app.binding.CardPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERCONFIRM: {
          if ("layout/fragment_transfer_confirm_0".equals(tag)) {
            return new com.ixrerex.app.binding.TransferBindingImpl(component, view);
          }
          // Passing the fragment_transfer_confirm id with a root tagged
          // "layout/fragment_transfer_otp_0" throws here; the otp layout reaches ConfirmOtpBinding
          // only under its own id.
          throw new IllegalArgumentException("The tag for fragment_transfer_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFEROTP: {
          if ("layout/fragment_transfer_otp_0".equals(tag)) {
            return new com.ixrerex.app.binding.ConfirmOtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERREGULARCREATE: {
          if ("layout/fragment_transfer_regular_create_0".equals(tag)) {
            return new com.ixrerex.app.binding.CardPaymentFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_regular_create is invalid. Received: " + tag);
        }
        // fragment_transfer_result builds ResultBindingImpl2; no other case here uses a class with
        // the ResultBinding stem.
        case  LAYOUT_FRAGMENTTRANSFERRESULT: {
          if ("layout/fragment_transfer_result_0".equals(tag)) {
            return new com.ixrerex.app.binding.ResultBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERTEMPLATE: {
          if ("layout/fragment_transfer_template_0".equals(tag)) {
            return new com.ixrerex.app.binding.FragmentTransferTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_template is invalid. Received: " + tag);
        }
        // fragment_tutorial builds OnboardingBinding, fragment_tutorial_list builds
        // TutorialBinding2 and item_tutorial builds ErrorStateBinding; the three names share no
        // stem.
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new com.ixrerex.app.binding.OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALLIST: {
          if ("layout/fragment_tutorial_list_0".equals(tag)) {
            return new com.ixrerex.app.binding.TutorialBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_list is invalid. Received: " + tag);
        }
        // fragment_unlock_card is the last fragment layout; the header, item, list, n_ and view
        // layouts follow in alphabetical order.
        case  LAYOUT_FRAGMENTUNLOCKCARD: {
          if ("layout/fragment_unlock_card_0".equals(tag)) {
            return new com.ixrerex.app.binding.UnlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unlock_card is invalid. Received: " + tag);
        }
        // header_comunal_house builds BranchItemBindingImpl and item_comunal_house builds
        // ItemComunalHouseBindingImpl. Both keep the spelling comunal, while activity_communal and
        // fragment_communal_reglament_works use communal.
        case  LAYOUT_HEADERCOMUNALHOUSE: {
          if ("layout/header_comunal_house_0".equals(tag)) {
            return new com.ixrerex.app.binding.BranchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_comunal_house is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERREQISITSPAYMENTSHISTORY: {
          if ("layout/header_reqisits_payments_history_0".equals(tag)) {
            return new com.ixrerex.app.binding.CardCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_reqisits_payments_history is invalid. Received: " + tag);
        }
        // item_comunal_history builds CardDetailBindingImpl, and header_reqisits_payments_history
        // a few cases up builds CardCreateBindingImpl; their card names do not tie them to the
        // card layouts.
        case  LAYOUT_ITEMCOMUNALHISTORY: {
          if ("layout/item_comunal_history_0".equals(tag)) {
            return new com.ixrerex.app.binding.CardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comunal_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMUNALHOUSE: {
          if ("layout/item_comunal_house_0".equals(tag)) {
            return new com.ixrerex.app.binding.ItemComunalHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comunal_house is invalid. Received: " + tag);
        }
        // item_counter builds CounterBinding2. As in every case, a root tagged for another item
        // layout, such as "layout/item_currency_0", throws instead of returning null.
        case  LAYOUT_ITEMCOUNTER: {
          if ("layout/item_counter_0".equals(tag)) {
            return new com.ixrerex.app.binding.CounterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_counter is invalid. Received: " + tag);
        }
        // item_credit_card builds CardItemBinding and item_list_card builds ItemCardBindingImpl;
        // the two card item classes are not interchangeable.
        case  LAYOUT_ITEMCREDITCARD: {
          if ("layout/item_credit_card_0".equals(tag)) {
            return new com.ixrerex.app.binding.CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCY: {
          if ("layout/item_currency_0".equals(tag)) {
            return new com.ixrerex.app.binding.ItemCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
        }
        // item_easypay_bill builds DebtCardBindingImpl and item_house_bill builds
        // DebtPaymentBinding.
        case  LAYOUT_ITEMEASYPAYBILL: {
          if ("layout/item_easypay_bill_0".equals(tag)) {
            return new com.ixrerex.app.binding.DebtCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_easypay_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUESTCARD: {
          if ("layout/item_guest_card_0".equals(tag)) {
            return new com.ixrerex.app.binding.CardLogoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guest_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUESTCARDDESCRIPTION: {
          if ("layout/item_guest_card_description_0".equals(tag)) {
            return new com.ixrerex.app.binding.GuestCardDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guest_card_description is invalid. Received: " + tag);
        }
        // item_history_mobile, item_history_transfer, item_house_confirm_bill and
        // item_reqisits_payments_history build TransactionItemBinding, TransactionItemBinding2,
        // TransactionItemBindingImpl and TransactionItemBinding3, four classes with one stem.
        case  LAYOUT_ITEMHISTORYMOBILE: {
          if ("layout/item_history_mobile_0".equals(tag)) {
            return new com.ixrerex.app.binding.TransactionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYTRANSFER: {
          if ("layout/item_history_transfer_0".equals(tag)) {
            return new com.ixrerex.app.binding.TransactionItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSEBILL: {
          if ("layout/item_house_bill_0".equals(tag)) {
            return new com.ixrerex.app.binding.DebtPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_house_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSECONFIRMBILL: {
          if ("layout/item_house_confirm_bill_0".equals(tag)) {
            return new com.ixrerex.app.binding.TransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_house_confirm_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCARD: {
          if ("layout/item_list_card_0".equals(tag)) {
            return new com.ixrerex.app.binding.ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_card is invalid. Received: " + tag);
        }
        // item_list_card_group builds DividerTitleBinding, while item_list_card in the case before
        // builds ItemCardBindingImpl.
        case  LAYOUT_ITEMLISTCARDGROUP: {
          if ("layout/item_list_card_group_0".equals(tag)) {
            return new com.ixrerex.app.binding.DividerTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_card_group is invalid. Received: " + tag);
        }
        // item_list_money_back builds MoneyBackItemBinding and item_list_money_back_partner builds
        // ItemListMoneyBackPartnerBindingImpl.
        case  LAYOUT_ITEMLISTMONEYBACK: {
          if ("layout/item_list_money_back_0".equals(tag)) {
            return new com.ixrerex.app.binding.MoneyBackItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_money_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMONEYBACKPARTNER: {
          if ("layout/item_list_money_back_partner_0".equals(tag)) {
            return new com.ixrerex.app.binding.ItemListMoneyBackPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_money_back_partner is invalid. Received: " + tag);
        }
        // item_notification, item_notification_footer and item_notification_header build
        // AccountCardBinding, ItemNotificationFooterBindingImpl and HeaderCardBinding; only the
        // footer's class follows its layout name.
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new com.ixrerex.app.binding.AccountCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONFOOTER: {
          if ("layout/item_notification_footer_0".equals(tag)) {
            return new com.ixrerex.app.binding.ItemNotificationFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONHEADER: {
          if ("layout/item_notification_header_0".equals(tag)) {
            return new com.ixrerex.app.binding.HeaderCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_header is invalid. Received: " + tag);
        }
        // item_order_card builds CardListBindingImpl and item_order_card_description builds
        // ItemOrderCardDescriptionBindingImpl.
        case  LAYOUT_ITEMORDERCARD: {
          if ("layout/item_order_card_0".equals(tag)) {
            return new com.ixrerex.app.binding.CardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCARDDESCRIPTION: {
          if ("layout/item_order_card_description_0".equals(tag)) {
            return new com.ixrerex.app.binding.ItemOrderCardDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_card_description is invalid. Received: " + tag);
        }
        // item_regular builds RecurringPaymentItemBindingImpl, a class named apart from its
        // layout.
        case  LAYOUT_ITEMREGULAR: {
          if ("layout/item_regular_0".equals(tag)) {
            return new com.ixrerex.app.binding.RecurringPaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_regular is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQISITSPAYMENTSHISTORY: {
          if ("layout/item_reqisits_payments_history_0".equals(tag)) {
            return new com.ixrerex.app.binding.TransactionItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reqisits_payments_history is invalid. Received: " + tag);
        }
        // item_result_pay_communal builds ResultItemBinding, distinct from the ResultBindingImpl2
        // of fragment_transfer_result.
        case  LAYOUT_ITEMRESULTPAYCOMMUNAL: {
          if ("layout/item_result_pay_communal_0".equals(tag)) {
            return new com.ixrerex.app.binding.ResultItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result_pay_communal is invalid. Received: " + tag);
        }
        // item_statement builds StatementItemBinding2 and view_expand_statement builds
        // ExpandStatementBinding.
        case  LAYOUT_ITEMSTATEMENT: {
          if ("layout/item_statement_0".equals(tag)) {
            return new com.ixrerex.app.binding.StatementItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statement is invalid. Received: " + tag);
        }
        // item_template_phone builds SwipeItemBinding2 and item_template_transfer builds
        // SwipeItemBinding; the numbered class belongs to the phone layout.
        case  LAYOUT_ITEMTEMPLATEPHONE: {
          if ("layout/item_template_phone_0".equals(tag)) {
            return new com.ixrerex.app.binding.SwipeItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATETRANSFER: {
          if ("layout/item_template_transfer_0".equals(tag)) {
            return new com.ixrerex.app.binding.SwipeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUTORIAL: {
          if ("layout/item_tutorial_0".equals(tag)) {
            return new com.ixrerex.app.binding.ErrorStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPDATE: {
          if ("layout/item_update_0".equals(tag)) {
            return new com.ixrerex.app.binding.ItemUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_update is invalid. Received: " + tag);
        }
        // money_back_program_terms_list builds LabelsBindingImpl, not one of the MoneyBackProgram
        // classes.
        case  LAYOUT_MONEYBACKPROGRAMTERMSLIST: {
          if ("layout/money_back_program_terms_list_0".equals(tag)) {
            return new com.ixrerex.app.binding.LabelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_back_program_terms_list is invalid. Received: " + tag);
        }
        // n_activity_auth builds SimpleFrameBinding, a different class from the MainMenuBinding of
        // activity_auth, though the two tags differ only by the n_ prefix.
        case  LAYOUT_NACTIVITYAUTH: {
          if ("layout/n_activity_auth_0".equals(tag)) {
            return new com.ixrerex.app.binding.SimpleFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSREQISITSPAYMENTSHISTORY: {
          if ("layout/progress_reqisits_payments_history_0".equals(tag)) {
            return new com.ixrerex.app.binding.ProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_reqisits_payments_history is invalid. Received: " + tag);
        }
        // view_balance builds ViewBalanceBindingImpl and view_currency builds CurrencyBinding;
        // item_currency, a separate layout, builds ItemCurrencyBindingImpl.
        case  LAYOUT_VIEWBALANCE: {
          if ("layout/view_balance_0".equals(tag)) {
            return new com.ixrerex.app.binding.ViewBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURRENCY: {
          if ("layout/view_currency_0".equals(tag)) {
            return new com.ixrerex.app.binding.CurrencyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPANDSTATEMENT: {
          if ("layout/view_expand_statement_0".equals(tag)) {
            return new com.ixrerex.app.binding.ExpandStatementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expand_statement is invalid. Received: " + tag);
        }
        // view_login_options builds ServicesMenuBinding, which is separate from the
        // LoginBindingImpl of activity_login.
        case  LAYOUT_VIEWLOGINOPTIONS: {
          if ("layout/view_login_options_0".equals(tag)) {
            return new com.ixrerex.app.binding.ServicesMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_options is invalid. Received: " + tag);
        }
        // The last case, view_result_bt_group with local number 130, builds
        // InvoiceOptionsBindingImpl; a new layout's case goes alongside this one.
        case  LAYOUT_VIEWRESULTBTGROUP: {
          if ("layout/view_result_bt_group_0".equals(tag)) {
            return new com.ixrerex.app.binding.InvoiceOptionsBindingImpl(component, view);
          }
          // Every case ends in return or throw, so control never falls from one case into the
          // next.
          throw new IllegalArgumentException("The tag for view_result_bt_group is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every local number from 1 to 130
    // has a case and each case returns or throws; null means this mapper has no binding for the
    // layout.
    return null;
  }

  /**
   * Overload for a layout given as several root views; only the first root's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; unknown layouts return null without the views being
    // read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the other roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first root fails here, as in the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first root falls through to
      // return null; no layout here is bound from several roots.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Looks the whole tag string up in InnerLayoutIdLookup; the first call also runs that class's
   * static block, which fills the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/drawer_0" finds R.layout.drawer, but "layout/drawer_1" or "drawer" finds
    // nothing, since keys are whole strings compared by equals.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked for null before unboxing, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an id to a name through InnerBrLookup; the first call fills that table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 0 gives "_all", and any other id, such as 1, gives null, since SparseArray.get
    // returns null for a key that was never put.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app uses no binding adapters of the library, so it depends on no other mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    // A new empty list is made on each call, so a caller that adds to it changes nothing here.
    return result;
  }

  /**
   * Holder class: its static block runs on the first access to sKeys, so the table is built only
   * when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map. Like InnerBrLookup, it is filled on the first getLayoutId
   * call rather than when DataBinderMapperImpl loads, so calls to getDataBinder alone never build
   * it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With initial capacity 130, HashMap sizes its table to 256 buckets, giving a resize threshold
     * of 192 at the default load factor of 0.75, so the 130 puts below never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(130);

    static {
      // Each key is the same literal that the switch in getDataBinder compares against, and each
      // value is the same layout id as in INTERNAL_LAYOUT_ID_LOOKUP. A layout renamed in one place
      // but not the other would resolve in one direction and fail in the other.
      sKeys.put("layout/activity_auth_0", com.ixrerex.app.R.layout.activity_auth);
      sKeys.put("layout/activity_card_alias_0", com.ixrerex.app.R.layout.activity_card_alias);
      sKeys.put("layout/activity_communal_0", com.ixrerex.app.R.layout.activity_communal);
      sKeys.put("layout/activity_contacts_0", com.ixrerex.app.R.layout.activity_contacts);
      sKeys.put("layout/activity_container_partners_moneyback_0", com.ixrerex.app.R.layout.activity_container_partners_moneyback);
      sKeys.put("layout/activity_exchange_0", com.ixrerex.app.R.layout.activity_exchange);
      sKeys.put("layout/activity_google_pay_0", com.ixrerex.app.R.layout.activity_google_pay);
      sKeys.put("layout/activity_guest_0", com.ixrerex.app.R.layout.activity_guest);
      sKeys.put("layout/activity_highlight_0", com.ixrerex.app.R.layout.activity_highlight);
      sKeys.put("layout/activity_highlight_function_0", com.ixrerex.app.R.layout.activity_highlight_function);
      sKeys.put("layout/activity_highlight_money_back_0", com.ixrerex.app.R.layout.activity_highlight_money_back);
      sKeys.put("layout/activity_limits_0", com.ixrerex.app.R.layout.activity_limits);
      sKeys.put("layout/activity_lock_card_0", com.ixrerex.app.R.layout.activity_lock_card);
      sKeys.put("layout/activity_login_0", com.ixrerex.app.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ixrerex.app.R.layout.activity_main);
      sKeys.put("layout/activity_mobile_0", com.ixrerex.app.R.layout.activity_mobile);
      sKeys.put("layout/activity_money_back_0", com.ixrerex.app.R.layout.activity_money_back);
      sKeys.put("layout/activity_notification_0", com.ixrerex.app.R.layout.activity_notification);
      sKeys.put("layout/activity_payments_0", com.ixrerex.app.R.layout.activity_payments);
      sKeys.put("layout/activity_reglament_0", com.ixrerex.app.R.layout.activity_reglament);
      sKeys.put("layout/activity_result_0", com.ixrerex.app.R.layout.activity_result);
      sKeys.put("layout/activity_transfer_0", com.ixrerex.app.R.layout.activity_transfer);
      sKeys.put("layout/bottom_banner_0", com.ixrerex.app.R.layout.bottom_banner);
      sKeys.put("layout/bottom_navigation_0", com.ixrerex.app.R.layout.bottom_navigation);
      sKeys.put("layout/dialog_cards_options_0", com.ixrerex.app.R.layout.dialog_cards_options);
      sKeys.put("layout/dialog_custom_layout_0", com.ixrerex.app.R.layout.dialog_custom_layout);
      sKeys.put("layout/dialog_custom_options_0", com.ixrerex.app.R.layout.dialog_custom_options);
      sKeys.put("layout/dialog_cvv_layout_0", com.ixrerex.app.R.layout.dialog_cvv_layout);
      sKeys.put("layout/dialog_info_custom_layout_0", com.ixrerex.app.R.layout.dialog_info_custom_layout);
      sKeys.put("layout/dialog_open_reglament_0", com.ixrerex.app.R.layout.dialog_open_reglament);
      sKeys.put("layout/dialog_picker_0", com.ixrerex.app.R.layout.dialog_picker);
      sKeys.put("layout/dialog_rate_message_0", com.ixrerex.app.R.layout.dialog_rate_message);
      // Example entry: "layout/drawer_0" maps back to the layout whose local number is 33.
      sKeys.put("layout/drawer_0", com.ixrerex.app.R.layout.drawer);
      sKeys.put("layout/empty_reqisits_payments_history_0", com.ixrerex.app.R.layout.empty_reqisits_payments_history);
      sKeys.put("layout/fragment_activate_money_back_0", com.ixrerex.app.R.layout.fragment_activate_money_back);
      sKeys.put("layout/fragment_add_adress_0", com.ixrerex.app.R.layout.fragment_add_adress);
      sKeys.put("layout/fragment_address_easypay_bill_0", com.ixrerex.app.R.layout.fragment_address_easypay_bill);
      sKeys.put("layout/fragment_adress_bill_0", com.ixrerex.app.R.layout.fragment_adress_bill);
      sKeys.put("layout/fragment_block_card_0", com.ixrerex.app.R.layout.fragment_block_card);
      sKeys.put("layout/fragment_card_limit_0", com.ixrerex.app.R.layout.fragment_card_limit);
      sKeys.put("layout/fragment_card_num_0", com.ixrerex.app.R.layout.fragment_card_num);
      sKeys.put("layout/fragment_card_order_address_0", com.ixrerex.app.R.layout.fragment_card_order_address);
      sKeys.put("layout/fragment_commun_0", com.ixrerex.app.R.layout.fragment_commun);
      sKeys.put("layout/fragment_commun_list_0", com.ixrerex.app.R.layout.fragment_commun_list);
      sKeys.put("layout/fragment_communal_reglament_works_0", com.ixrerex.app.R.layout.fragment_communal_reglament_works);
      sKeys.put("layout/fragment_confirm_bill_0", com.ixrerex.app.R.layout.fragment_confirm_bill);
      sKeys.put("layout/fragment_empty_address_0", com.ixrerex.app.R.layout.fragment_empty_address);
      sKeys.put("layout/fragment_empty_exchange_0", com.ixrerex.app.R.layout.fragment_empty_exchange);
      sKeys.put("layout/fragment_exchange_0", com.ixrerex.app.R.layout.fragment_exchange);
      sKeys.put("layout/fragment_exchange_confirm_0", com.ixrerex.app.R.layout.fragment_exchange_confirm);
      sKeys.put("layout/fragment_exchange_result_0", com.ixrerex.app.R.layout.fragment_exchange_result);
      sKeys.put("layout/fragment_google_pay_0", com.ixrerex.app.R.layout.fragment_google_pay);
      sKeys.put("layout/fragment_guest_cards_0", com.ixrerex.app.R.layout.fragment_guest_cards);
      sKeys.put("layout/fragment_history_list_0", com.ixrerex.app.R.layout.fragment_history_list);
      sKeys.put("layout/fragment_main_0", com.ixrerex.app.R.layout.fragment_main);
      sKeys.put("layout/fragment_mobile_0", com.ixrerex.app.R.layout.fragment_mobile);
      sKeys.put("layout/fragment_mobile_confirm_0", com.ixrerex.app.R.layout.fragment_mobile_confirm);
      sKeys.put("layout/fragment_mobile_regular_create_0", com.ixrerex.app.R.layout.fragment_mobile_regular_create);
      sKeys.put("layout/fragment_mobile_result_0", com.ixrerex.app.R.layout.fragment_mobile_result);
      sKeys.put("layout/fragment_mobile_template_0", com.ixrerex.app.R.layout.fragment_mobile_template);
      sKeys.put("layout/fragment_money_back_0", com.ixrerex.app.R.layout.fragment_money_back);
      sKeys.put("layout/fragment_money_back_cards_0", com.ixrerex.app.R.layout.fragment_money_back_cards);
      sKeys.put("layout/fragment_money_back_program_terms_0", com.ixrerex.app.R.layout.fragment_money_back_program_terms);
      sKeys.put("layout/fragment_new_pass_0", com.ixrerex.app.R.layout.fragment_new_pass);
      sKeys.put("layout/fragment_old_pass_0", com.ixrerex.app.R.layout.fragment_old_pass);
      sKeys.put("layout/fragment_order_card_result_0", com.ixrerex.app.R.layout.fragment_order_card_result);
      sKeys.put("layout/fragment_order_credit_card_result_0", com.ixrerex.app.R.layout.fragment_order_credit_card_result);
      sKeys.put("layout/fragment_otp_0", com.ixrerex.app.R.layout.fragment_otp);
      sKeys.put("layout/fragment_otp_guest_0", com.ixrerex.app.R.layout.fragment_otp_guest);
      sKeys.put("layout/fragment_otp_pass_0", com.ixrerex.app.R.layout.fragment_otp_pass);
      sKeys.put("layout/fragment_password_0", com.ixrerex.app.R.layout.fragment_password);
      sKeys.put("layout/fragment_phone_0", com.ixrerex.app.R.layout.fragment_phone);
      sKeys.put("layout/fragment_phone_guest_0", com.ixrerex.app.R.layout.fragment_phone_guest);
      sKeys.put("layout/fragment_reglament_works_0", com.ixrerex.app.R.layout.fragment_reglament_works);
      sKeys.put("layout/fragment_regular_mobile_template_0", com.ixrerex.app.R.layout.fragment_regular_mobile_template);
      sKeys.put("layout/fragment_regular_transfer_otp_0", com.ixrerex.app.R.layout.fragment_regular_transfer_otp);
      sKeys.put("layout/fragment_result_0", com.ixrerex.app.R.layout.fragment_result);
      sKeys.put("layout/fragment_result_add_address_0", com.ixrerex.app.R.layout.fragment_result_add_address);
      sKeys.put("layout/fragment_result_address_pay_0", com.ixrerex.app.R.layout.fragment_result_address_pay);
      sKeys.put("layout/fragment_result_guest_0", com.ixrerex.app.R.layout.fragment_result_guest);
      sKeys.put("layout/fragment_result_limits_0", com.ixrerex.app.R.layout.fragment_result_limits);
      sKeys.put("layout/fragment_set_password_0", com.ixrerex.app.R.layout.fragment_set_password);
      sKeys.put("layout/fragment_transfer_0", com.ixrerex.app.R.layout.fragment_transfer);
      sKeys.put("layout/fragment_transfer_confirm_0", com.ixrerex.app.R.layout.fragment_transfer_confirm);
      sKeys.put("layout/fragment_transfer_otp_0", com.ixrerex.app.R.layout.fragment_transfer_otp);
      sKeys.put("layout/fragment_transfer_regular_create_0", com.ixrerex.app.R.layout.fragment_transfer_regular_create);
      sKeys.put("layout/fragment_transfer_result_0", com.ixrerex.app.R.layout.fragment_transfer_result);
      sKeys.put("layout/fragment_transfer_template_0", com.ixrerex.app.R.layout.fragment_transfer_template);
      sKeys.put("layout/fragment_tutorial_0", com.ixrerex.app.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_tutorial_list_0", com.ixrerex.app.R.layout.fragment_tutorial_list);
      sKeys.put("layout/fragment_unlock_card_0", com.ixrerex.app.R.layout.fragment_unlock_card);
      sKeys.put("layout/header_comunal_house_0", com.ixrerex.app.R.layout.header_comunal_house);
      sKeys.put("layout/header_reqisits_payments_history_0", com.ixrerex.app.R.layout.header_reqisits_payments_history);
      sKeys.put("layout/item_comunal_history_0", com.ixrerex.app.R.layout.item_comunal_history);
      sKeys.put("layout/item_comunal_house_0", com.ixrerex.app.R.layout.item_comunal_house);
      sKeys.put("layout/item_counter_0", com.ixrerex.app.R.layout.item_counter);
      sKeys.put("layout/item_credit_card_0", com.ixrerex.app.R.layout.item_credit_card);
      sKeys.put("layout/item_currency_0", com.ixrerex.app.R.layout.item_currency);
      sKeys.put("layout/item_easypay_bill_0", com.ixrerex.app.R.layout.item_easypay_bill);
      sKeys.put("layout/item_guest_card_0", com.ixrerex.app.R.layout.item_guest_card);
      sKeys.put("layout/item_guest_card_description_0", com.ixrerex.app.R.layout.item_guest_card_description);
      sKeys.put("layout/item_history_mobile_0", com.ixrerex.app.R.layout.item_history_mobile);
      sKeys.put("layout/item_history_transfer_0", com.ixrerex.app.R.layout.item_history_transfer);
      sKeys.put("layout/item_house_bill_0", com.ixrerex.app.R.layout.item_house_bill);
      sKeys.put("layout/item_house_confirm_bill_0", com.ixrerex.app.R.layout.item_house_confirm_bill);
      sKeys.put("layout/item_list_card_0", com.ixrerex.app.R.layout.item_list_card);
      sKeys.put("layout/item_list_card_group_0", com.ixrerex.app.R.layout.item_list_card_group);
      sKeys.put("layout/item_list_money_back_0", com.ixrerex.app.R.layout.item_list_money_back);
      sKeys.put("layout/item_list_money_back_partner_0", com.ixrerex.app.R.layout.item_list_money_back_partner);
      sKeys.put("layout/item_notification_0", com.ixrerex.app.R.layout.item_notification);
      sKeys.put("layout/item_notification_footer_0", com.ixrerex.app.R.layout.item_notification_footer);
      sKeys.put("layout/item_notification_header_0", com.ixrerex.app.R.layout.item_notification_header);
      sKeys.put("layout/item_order_card_0", com.ixrerex.app.R.layout.item_order_card);
      sKeys.put("layout/item_order_card_description_0", com.ixrerex.app.R.layout.item_order_card_description);
      sKeys.put("layout/item_regular_0", com.ixrerex.app.R.layout.item_regular);
      sKeys.put("layout/item_reqisits_payments_history_0", com.ixrerex.app.R.layout.item_reqisits_payments_history);
      sKeys.put("layout/item_result_pay_communal_0", com.ixrerex.app.R.layout.item_result_pay_communal);
      sKeys.put("layout/item_statement_0", com.ixrerex.app.R.layout.item_statement);
      sKeys.put("layout/item_template_phone_0", com.ixrerex.app.R.layout.item_template_phone);
      sKeys.put("layout/item_template_transfer_0", com.ixrerex.app.R.layout.item_template_transfer);
      sKeys.put("layout/item_tutorial_0", com.ixrerex.app.R.layout.item_tutorial);
      sKeys.put("layout/item_update_0", com.ixrerex.app.R.layout.item_update);
      sKeys.put("layout/money_back_program_terms_list_0", com.ixrerex.app.R.layout.money_back_program_terms_list);
      // The n_ prefix keeps this key distinct from "layout/activity_auth_0" above; the two map to
      // separate layout ids.
      sKeys.put("layout/n_activity_auth_0", com.ixrerex.app.R.layout.n_activity_auth);
      sKeys.put("layout/progress_reqisits_payments_history_0", com.ixrerex.app.R.layout.progress_reqisits_payments_history);
      sKeys.put("layout/view_balance_0", com.ixrerex.app.R.layout.view_balance);
      sKeys.put("layout/view_currency_0", com.ixrerex.app.R.layout.view_currency);
      sKeys.put("layout/view_expand_statement_0", com.ixrerex.app.R.layout.view_expand_statement);
      sKeys.put("layout/view_login_options_0", com.ixrerex.app.R.layout.view_login_options);
      // Last of 130 entries, the same count as the constants and the switch cases; the three lists
      // must grow together.
      sKeys.put("layout/view_result_bt_group_0", com.ixrerex.app.R.layout.view_result_bt_group);
    }
  }
}
