/*
 * Two singleton content functions, chosen by kind, that draw LotteryScreen (kind 0) or StatsScreen
 * (any other kind) through the composer passed as the first argument. Both paths run the same
 * steps with different fixed keys. Both always return Unit.INSTANCE.
 */
package com.quavato.stats;

import app.lottery.LotteryScreenKt;
import app.lottery.StatsPanelKt;
import kotlin.Unit;

public final class ContentLambda implements x1.e_2 {
    public static final ContentLambda firstLambda = new ContentLambda(0);
    public static final ContentLambda secondLambda = new ContentLambda(1);
    public final int kind;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                B.q_2 composer = (B.q_2)composerArg;
                // When the low two bits of the changed flags equal 2 and B() is true, the call
                // ends after O() without drawing. For example, 6 & 3 is 2 and takes this check,
                // while 7 & 3 is 3 and always draws.
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                    return Unit.INSTANCE;
                }
                composer.T(-1851206580);
                Object provider = composer.K();
                // A new DefaultValueProvider is made and passed to b0 only when K() returns
                // B.l_2.a; otherwise the object that K() returned is used as the provider.
                if (provider == B.l_2.a) {
                    provider = new DefaultValueProvider();
                    composer.b0(provider);
                }
                composer.p(false);
                LotteryScreenKt.LotteryScreen((x1.a_2)provider, composer, 6);
                break;
            }
            default: {
                B.q_2 composer = (B.q_2)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                    return Unit.INSTANCE;
                }
                composer.T(-343651315);
                Object provider = composer.K();
                if (provider == B.l_2.a) {
                    provider = new DefaultValueProvider();
                    composer.b0(provider);
                }
                composer.p(false);
                StatsPanelKt.StatsScreen((x1.a_2)provider, composer, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
