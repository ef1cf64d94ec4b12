/*
 * Reads attributes of a vector resource from a TypedArray. A value is applied only when the XML
 * parser actually carries the named attribute; otherwise a default is used. Every read ORs the
 * TypedArray's changing-configuration mask into changingConfigurations, so after parsing the field
 * covers each configuration any read depended on. Equality and hashing use the parser and that
 * mask, not parserState.
 */
package app.vector;

import HttpModels.HttpResponse;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

import shared.ParserState;

import xml.XmlAttrs;

public final class AndroidVectorParser {

    public final XmlResourceParser xmlParser;
    public int changingConfigurations;
    public final ParserState parserState;

    public AndroidVectorParser(XmlResourceParser xmlParser2) {
        this.xmlParser = xmlParser2;
        this.changingConfigurations = 0;
        ParserState state = new ParserState(14, false);
        state.values = new float[64];
        this.parserState = state;
    }

    public final HttpResponse parseComplexColor(TypedArray tapTypedArray, Resources.Theme theme, String tag, int fillType) {
        if (XmlAttrs.hasAttribute(this.xmlParser, tag)) {
            TypedValue tv = new TypedValue();
            tapTypedArray.getValue(fillType, tv);
            // TypedValue types 28 to 31 are the color-int types, so a literal color becomes a
            // result directly without a resource lookup. References and other types fall through
            // to resource inflation.
            HttpResponse httpResponse = 28 <= tv.type && tv.type < 32 ? new HttpResponse(tv.data, 1, null) : null;
            if (httpResponse == null) {
                Resources resources = tapTypedArray.getResources();
                int resourceId = tapTypedArray.getResourceId(fillType, 0);
                try {
                    httpResponse = HttpResponse.fromResource(resources, resourceId, theme);
                } catch (Exception e) {
                    // An inflation failure is logged and treated like a missing value, so the
                    // caller gets the zero fallback rather than an exception.
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                    httpResponse = null;
                }
            }
            if (httpResponse != null) {
                addChangingConfigurations(tapTypedArray.getChangingConfigurations());
                return httpResponse;
            }
        }
        // This is reached when the attribute is absent or neither path produced a value; the mask
        // is still merged.
        HttpResponse httpResponse2 = new HttpResponse(0, 1, null);
        addChangingConfigurations(tapTypedArray.getChangingConfigurations());
        return httpResponse2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser androidVectorParser = (AndroidVectorParser) other;
        return Intrinsics.areEqual(this.xmlParser, androidVectorParser.xmlParser) && this.changingConfigurations == androidVectorParser.changingConfigurations;
    }

    @Override
    public final int hashCode() {
        return (this.xmlParser.hashCode() * 31) + Integer.hashCode(this.changingConfigurations);
    }

    public final float parseFloat(TypedArray tapTypedArray, String tag, int fillType, float defaultValue) {
        float value = defaultValue;
        if (XmlAttrs.hasAttribute(this.xmlParser, tag)) {
            // When the attribute is absent the TypedArray is never read, and defaultValue is
            // returned unchanged.
            value = tapTypedArray.getFloat(fillType, defaultValue);
        }
        addChangingConfigurations(tapTypedArray.getChangingConfigurations());
        return value;
    }

    @Override
    public final String toString() {
        return "AndroidVectorParser(xmlParser=" + this.xmlParser + ", config=" + this.changingConfigurations + ')';
    }

    public final void addChangingConfigurations(int changingConfigurations2) {
        // Bits only accumulate: merging 0x1 and then 0x4 leaves 0x5, and nothing here clears them.
        this.changingConfigurations |= changingConfigurations2;
    }
}
