/*
 * At class load, creates two static J.a_2 values, each pairing one ContentLambda singleton with a
 * fixed int key and false.
 */
package com.quavato.stats;

public abstract class ComposeSingletons {
    public static final J.a_2 disabledLambda;
    public static final J.a_2 enabledLambda;

    static {
        ContentLambda contentLambda = ContentLambda.firstLambda;
        enabledLambda = new J.a_2(-853809467, contentLambda, false);
        contentLambda = ContentLambda.secondLambda;
        disabledLambda = new J.a_2(-382937569, contentLambda, false);
    }
}
