package com.quavato.stats;

import app.lottery.LotteryScreenKt;
import app.lottery.StatsPanelKt;
import kotlin.Unit;

public final class ContentLambda implements x1.e_2 {
    public static final ContentLambda firstLambda = new ContentLambda(0);
    public static final ContentLambda secondLambda = new ContentLambda(1);
    public final int kind;

    public ContentLambda(int n) {
        this.kind = n;
    }

    @Override
    public final Object g(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                B.q_2 composer = (B.q_2)object;
                // Returns early only when the low two bits of the second argument equal 2 (for
                // example 2 or 6, but not 3) and B() is true.
                if ((((Number)object2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                    return Unit.INSTANCE;
                }
                composer.T(-1851206580);
                Object object3 = composer.K();
                Object object4 = object3;
                // A new DefaultValueProvider is created and passed to b0 only when K() returns
                // B.l_2.a. Otherwise the stored instance is reused.
                if (object3 == B.l_2.a) {
                    object4 = new DefaultValueProvider();
                    composer.b0(object4);
                }
                object4 = (x1.a_2)object4;
                composer.p(false);
                LotteryScreenKt.LotteryScreen((x1.a_2)object4, composer, 6);
                break;
            }
            // Same steps as kind 0, but a different key goes to T and StatsScreen is called
            // instead.
            default: {
                B.q_2 composer = (B.q_2)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                    return Unit.INSTANCE;
                }
                composer.T(-343651315);
                Object object5 = composer.K();
                Object object6 = object5;
                if (object5 == B.l_2.a) {
                    object6 = new DefaultValueProvider();
                    composer.b0(object6);
                }
                object6 = (x1.a_2)object6;
                composer.p(false);
                StatsPanelKt.StatsScreen((x1.a_2)object6, composer, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
