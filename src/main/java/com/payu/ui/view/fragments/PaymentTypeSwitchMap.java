/*
 * Maps each PaymentType constant's ordinal to a switch case number from 1 to 6. The array is sized
 * by values().length, so any constant not listed here keeps the default 0.
 */
package com.payu.ui.view.fragments;

import com.payu.base.models.PaymentType;

public abstract class PaymentTypeSwitchMap {
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType;

    static {
        int[] map = new int[PaymentType.values().length];
        map[PaymentType.CARD.ordinal()] = 1;
        map[PaymentType.UPI.ordinal()] = 2;
        map[PaymentType.UPI_INTENT.ordinal()] = 3;
        map[PaymentType.NB.ordinal()] = 4;
        map[PaymentType.WALLET.ordinal()] = 5;
        map[PaymentType.BNPL.ordinal()] = 6;
        $SwitchMap$com$payu$base$models$PaymentType = map;
    }
}
