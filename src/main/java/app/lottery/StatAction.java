/*
 * Pairs a label with an onClick callback and compares by value: two actions are equal when their
 * labels are equal and their callbacks compare equal. Tone.Danger is built into hashCode and
 * toString even though no field stores it.
 */
package app.lottery;

import kotlin.jvm.internal.Intrinsics;

public final class StatAction {
    public final String label;
    public final x1.a_2 onClick;

    public StatAction(String label, x1.a_2 task) {
        // Only onClick is null-checked. A null label is accepted here but makes equals and
        // hashCode throw NullPointerException.
        Intrinsics.checkNotNullParameter(task, "onClick");
        this.label = label;
        this.onClick = task;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatAction)) {
            return false;
        }
        StatAction statAction = (StatAction) obj;
        return this.label.equals(statAction.label) && Intrinsics.areEqual(this.onClick, statAction.onClick);
    }

    @Override
    public final int hashCode() {
        // label, the constant Tone.Danger and onClick are folded in that order with multiplier 31.
        return this.onClick.hashCode() + ((Tone.Danger.hashCode() + (this.label.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "StatAction(label=" + this.label + ", tone=" + Tone.Danger + ", onClick=" + this.onClick + ")";
    }
}
