/*
 * A function applied to an EventParams, as createPurchaseEvent does, that writes the purchase
 * price and currency code into the EventParams bundle under "price" and "currency".
 */
package app.analytics;

import android.os.BaseBundle;

import java.math.BigDecimal;
import java.util.Currency;

import app.firebase.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the price and currency of a purchase into the event parameters.
 */
public final class PurchaseParams extends Lambda implements Function1 {
    /**
     * Price, written as its plain string
     */
    public final BigDecimal price;

    public PurchaseParams(
            BigDecimal priceString,
            Currency currency
    ) {
        super(1);
        this.price = priceString;
        this.currency = currency;
    }

    /**
     * Currency
     * @see Currency
     */
    public final Currency currency;

    @Override
    public final Object invoke(Object var1) {
        // The argument must be an EventParams, otherwise the cast throws ClassCastException.
        EventParams eventParams = (EventParams) var1;
        // The price is written with toPlainString, so 2.50 stays "2.50" and 1E+2 becomes "100",
        // never scientific notation. The currency is written as its ISO 4217 code.
        String plainPrice = price.toPlainString();
        BaseBundle bundle = eventParams.bundle;
        bundle.putString("price", plainPrice);
        String currencyCode = currency.getCurrencyCode();
        bundle.putString("currency", currencyCode);
        return Unit.INSTANCE;
    }
}
