/*
 * Builds fixed, in-code lists of Ukrainian card and tutorial offers for the UI, plus a Gson helper
 * for JSON parsing. Each getter builds a new list on every call, so callers may change the result
 * without affecting later calls. getCardOrders picks entries with nullable Boolean flags and
 * always adds them in one order: Diia, credit, virtual, plastic. Icons are drawable resource ids
 * paired with text through GuestCardDescription.
 */
package com.ixrerex.app.util.data;

import com.google.gson.Gson;
import com.ixrerex.app.R;
import com.ixrerex.app.model.CardType;
import com.ixrerex.app.model.TutorialModel;
import com.ixrerex.app.model.card_order.CardCurrencyType;
import com.ixrerex.app.model.card_order.CardOrderContainer;
import com.ixrerex.app.model.card_order.CardOrderTypeEnum;
import com.ixrerex.app.model.guest.GuestCard;
import com.ixrerex.app.model.guest.GuestCardDescription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardCatalog {

    /**
     * Makes a new Gson instance on every call and returns an instance of type parsed from content.
     */
    public static <T> T fromJson(String content, Class<T> type) {
        return new Gson().fromJson(content, type);
    }

    /**
     * Copies the varargs into an ArrayList because the list from Arrays.asList is fixed-size. The
     * copy lets callers add or remove descriptions.
     */
    private static List<GuestCardDescription> descriptionList(GuestCardDescription... descriptions) {
        return new ArrayList<>(Arrays.asList(descriptions));
    }

    /**
     * Returns a one-element list with the credit card offer as a GuestCard of CardType.credit. Its
     * title, image and five descriptions are separate literals that match the CREDIT entry in
     * getCardOrders, so a text change must be made in both places.
     */
    public static List<GuestCard> getCreditCards() {
        List<GuestCard> result = new ArrayList<>();
        result.add(new GuestCard("Еко Кредитка"
                , R.drawable.ugb_visa_card_final_005
                , descriptionList(
                new GuestCardDescription(R.drawable.ic_creditcard_currency, "Безкоштовне оформлення")
                , new GuestCardDescription(R.drawable.ic_creditcard_clock, "Миттєве рішення по кредитному " +
                "ліміту в мобільному додатку")
                , new GuestCardDescription(R.drawable.ic_creditcard_currency_2, "Кредитний ліміт до 300 000 грн.")
                , new GuestCardDescription(R.drawable.ic_creditcard_flower, "Особливий пільговий період " +
                "користування кредитним лімітом")
                , new GuestCardDescription(R.drawable.ic_creditcard_percentage, "Додатковий дохід - відсотки на залишок власних коштів")
                )
                , CardType.credit)
        );

        return result;
    }

    /**
     * Each flag may be null, and null counts as false. The output order is fixed by the code, not
     * by the argument order. Example: (true, false, true, null) gives [CREDIT, PLASTIC]. All null
     * or all false gives an empty list.
     */
    public static List<CardOrderContainer> getCardOrders(
            Boolean isCreditCardIncluded,
            Boolean isVirtualCardIncluded,
            Boolean isPlasticCardIncluded,
            Boolean isDiiaCardIncluded
            ) {

        List<CardOrderContainer> result = new ArrayList<>();

        // The null check must come before unboxing. Without it, a null Boolean would throw a
        // NullPointerException.
        if (isDiiaCardIncluded != null && isDiiaCardIncluded) {
            result.add(
                new CardOrderContainer(
                    "Картка єПідтримка",
                    R.drawable.diia_card,
                    CardOrderTypeEnum.DIIA,
                    CardCurrencyType.UAH,
                    descriptionList(
                        new GuestCardDescription(R.drawable.ic_creditcard_clock, "Миттєва картка для зарахування 1000 грн вакцинованим за програмою Президента України"),
                        new GuestCardDescription(R.drawable.ic_contactless_icn, "Безконтактна оплата за товари/послуги через Google/Apple/Garmin Pay"),
                        new GuestCardDescription(R.drawable.ic_wallet_green_24, "Отримані кошти можна використати на оплату:\n"+
                            "•   абонементу в спортзал або фітнес-клуб;\n" +
                           "•   квитків в кінотеатр, театр, музей, концертний або виставковий центри;\n" +
                           "•   квитків на літак чи потяг для подорожей Україною"
                )))
            );
        }

        // The credit entry comes second when Diia is included, otherwise first.
        if (isCreditCardIncluded !=null && isCreditCardIncluded) {
            result.add(
                    new CardOrderContainer(
                            "Еко Кредитка",
                            R.drawable.ugb_visa_card_final_005,
                            CardOrderTypeEnum.CREDIT,
                            CardCurrencyType.UAH,
                            descriptionList(
                                new GuestCardDescription(R.drawable.ic_creditcard_currency, "Безкоштовне оформлення")
                                , new GuestCardDescription(R.drawable.ic_creditcard_clock, "Миттєве рішення по кредитному " +
                                "ліміту в мобільному додатку")
                                , new GuestCardDescription(R.drawable.ic_creditcard_currency_2, "Кредитний ліміт до 300 000 грн.")
                                , new GuestCardDescription(R.drawable.ic_creditcard_flower, "Особливий пільговий період " +
                                "користування кредитним лімітом")
                                , new GuestCardDescription(R.drawable.ic_creditcard_percentage, "Додатковий дохід - відсотки на залишок власних коштів"))
                    )
           );
        }

        // The virtual card entry has five descriptions, its own image and currency UAH.
        if (isVirtualCardIncluded !=null && isVirtualCardIncluded) {
            result.add(
                    new CardOrderContainer(
                        "Віртуальна картка",
                        R.drawable.card_virtual,
                        CardOrderTypeEnum.VIRTUAL,
                        CardCurrencyType.UAH,
                        descriptionList(
                            new GuestCardDescription(R.drawable.ic_clock_green, "Будь в екотренді та\nотримай картку миттєво")
                            , new GuestCardDescription(R.drawable.ic_free_icn, "Безкоштовне зарахування\nкоштів та видача готівки по\nвалютній карті")
                            , new GuestCardDescription(R.drawable.ic_interests_icn, "Високі % на залишок коштів")
                            , new GuestCardDescription(R.drawable.ic_exchange_icn, "Миттєві купівля та продаж валюти по карті")
                            , new GuestCardDescription(R.drawable.ic_contactless_icn, "Безконтактна оплата за \nтовари/послуги через \nGoogle Pay"))
                        )
            );
        }

        // The plastic card entry shares four of its five description lines with the virtual card
        // entry; only the first line and icon differ.
        if (isPlasticCardIncluded !=null && isPlasticCardIncluded) {
            result.add(
                    new CardOrderContainer(
                            "Пластикова картка",
                            R.drawable.plastic_card,
                            CardOrderTypeEnum.PLASTIC,
                            CardCurrencyType.UAH,
                            descriptionList(
                                new GuestCardDescription(R.drawable.ic_sadsmile_icn_lil, "Цілих 5 грамів пластику,\nвіртуальна краще, свайпни вліво")
                                , new GuestCardDescription(R.drawable.ic_free_icn, "Безкоштовне зарахування\nкоштів та видача готівки по\nвалютній карті")
                                , new GuestCardDescription(R.drawable.ic_interests_icn, "Високі % на залишок коштів")
                                , new GuestCardDescription(R.drawable.ic_exchange_icn, "Миттєві купівля та продаж валюти по карті")
                                , new GuestCardDescription(R.drawable.ic_contactless_icn, "Безконтактна оплата за \nтовари/послуги через \nGoogle Pay"))
                    )
            );
        }

        return result;
    }

    /**
     * Returns a new list with one tutorial, a wallet account entry linked to
     * TutorialAction.DEPOSITS.
     */
    public static List<TutorialModel> getTutorials() {
        List<TutorialModel> result = new ArrayList<>();

        result.add(new TutorialModel(
                "«ЕКО-Гаманець»",
                "Рахунок для безпечного накопичення коштів з цілодобовим доступом до них",
                R.drawable.ic_24_24_deposit,
                TutorialModel.TutorialAction.DEPOSITS
        ));

        return result;
    }
}
