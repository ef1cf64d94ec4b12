/*
 * Value holder for a popup's name, detail text and list of values, all kept in final fields.
 * Equality, hashing and the string form are all built from the three fields, so two instances with
 * equal contents are equal and hash alike.
 */
package app.lottery;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryPopup {
    public final String name;
    public final String detail;
    public final List values;

    public CategoryPopup(String name, String detail, List values) {
        // A null name, detail or values throws here, at construction. Because of that, hashCode
        // can call hashCode on every field without checking for null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(values, "values");
        this.name = name;
        this.detail = detail;
        this.values = values;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryPopup)) {
            return false;
        }
        CategoryPopup other = (CategoryPopup) o;
        String otherName = other.name;
        if (!Intrinsics.areEqual(this.name, otherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, other.detail)) {
            return false;
        }
        // values is compared with List equality, so the same elements in a different order make
        // the popups unequal.
        if (!Intrinsics.areEqual(this.values, other.values)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (h(name) * 31 + h(detail)) * 31 + h(values). Overflow wraps around in int
        // arithmetic.
        return (this.name.hashCode() * 31 + this.detail.hashCode()) * 31 + this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "CategoryPopup(name=" + this.name + ", detail=" + this.detail + ", values=" + this.values + ")";
    }
}
