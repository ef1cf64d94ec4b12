// Adapter: obfuscated name for androidx.compose.runtime.Composer; wraps the real Composer by delegation and hands each obfuscated member on to the real one.
package B;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class q_2 implements Composer {
    /** The real Composer. */
    public final Composer c;
    /** Composer.getCompoundKeyHash(), kept in step by every adapter call and by {@link #wrap}. */
    public int N;
    /** Composer.getInserting(), kept in step by every adapter call and by {@link #wrap}. */
    public boolean M_3;

    public q_2(Composer c) {
        this.c = c;
        sync();
    }

    /**
     * Wraps a real Composer where it enters the app's code (content lambdas, recompose blocks); a
     * q_2 is returned as is. The wrapper is a runtime.ComposerImpl, the name the other build uses.
     */
    public static q_2 wrap(Object composer) {
        if (composer instanceof q_2) {
            q_2 q = (q_2) composer;
            q.sync();
            return q;
        }
        // A Composer that is not a q_2 gets a new wrapper on every call, so two wraps of one
        // Composer are separate objects over the same inner one.
        return new runtime.ComposerImpl((Composer) composer);
    }

    /** Wraps a composable lambda block so that the Composer it is called with reaches it wrapped. */
    public static Object entry(Object block) {
        return ComposerEntry.of(block);
    }

    protected void sync() {
        N = c.getCompoundKeyHash();
        M_3 = c.getInserting();
    }

    // ---- obfuscated members ----

    /** startRestartGroup */
    public q_2 U(int key) { Composer r = c.startRestartGroup(key); sync(); return r == c ? this : wrap(r); }
    /** endRestartGroup; the scope's recompose block is set through {@link v0_2#d}. */
    public v0_2 t() { ScopeUpdateScope s = c.endRestartGroup(); sync(); return s == null ? null : new v0_2(s); }
    /** startReplaceGroup */
    public void T(int key) { c.startReplaceGroup(key); sync(); }
    /** endReplaceGroup */
    public void s() { c.endReplaceGroup(); sync(); }
    /** end(isNode): endNode() when true, endReplaceGroup() otherwise. */
    public void p(boolean isNode) { if (isNode) c.endNode(); else c.endReplaceGroup(); sync(); }
    /** endNode */
    public void r() { c.endNode(); sync(); }
    /** getSkipping */
    public boolean B() { sync(); return c.getSkipping(); }
    /** skipToGroupEnd */
    public void O() { c.skipToGroupEnd(); sync(); }
    /** getInserting */
    public boolean A() { sync(); return c.getInserting(); }
    /** getCurrentCompositionLocalMap */
    public r0_2 l() { sync(); return new r0_2(c.getCurrentCompositionLocalMap()); }
    /** getCurrentCompositionLocalMap */
    public r0_2 x() { return l(); }
    /** startReusableNode */
    public void V() { c.startReusableNode(); sync(); }
    /** createNode */
    public <T> void k(Function0<? extends T> factory) { c.createNode(factory); sync(); }
    /** useNode */
    public void e0() { c.useNode(); sync(); }
    /** rememberedValue; the real Composer.Empty is handed back as its obfuscated name B.l_2.a. */
    public Object K() { sync(); Object v = c.rememberedValue(); return v == Composer.Companion.getEmpty() ? l_2.a : v; }
    /** updateRememberedValue */
    public void b0(Object value) { c.updateRememberedValue(value == l_2.a ? Composer.Companion.getEmpty() : value); sync(); }
    /** changed */
    public boolean e(Object value) { sync(); return c.changed(value); }
    /**
     * The Composer interface also has char, byte, short and double overloads of changed; e has
     * none, so those go through the overrides below, which do not sync.
     */
    public boolean e(boolean value) { sync(); return c.changed(value); }
    public boolean e(int value) { sync(); return c.changed(value); }
    public boolean e(long value) { sync(); return c.changed(value); }
    public boolean e(float value) { sync(); return c.changed(value); }
    /** changedInstance */
    public boolean g(Object value) { sync(); return c.changedInstance(value); }
    /** consume */
    public <T> T j(CompositionLocal<T> local) { sync(); return c.consume(local); }

    // ---- Composer, handed on to the real one ----

    @Override public Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { c.startReplaceableGroup(key); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int key) { c.startReplaceGroup(key); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); }
    @Override public void startMovableGroup(int key, Object dataKey) { c.startMovableGroup(key, dataKey); }
    @Override public void endMovableGroup() { c.endMovableGroup(); }
    @Override public void startDefaults() { c.startDefaults(); }
    @Override public void endDefaults() { c.endDefaults(); }
    /**
     * When the real call hands back the inner Composer, the wrapper is returned in its place; any
     * other result is passed back unwrapped, unlike U, which wraps it.
     */
    @Override public Composer startRestartGroup(int key) { Composer r = c.startRestartGroup(key); return r == c ? this : r; }
    @Override public ScopeUpdateScope endRestartGroup() { return c.endRestartGroup(); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { c.insertMovableContent(value, parameter); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { c.insertMovableContentReferences(references); }
    @Override public void sourceInformation(String sourceInformation) { c.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { c.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean changed) { c.deactivateToEndGroup(changed); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); }
    @Override public void startNode() { c.startNode(); }
    @Override public void startReusableNode() { c.startReusableNode(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { c.createNode(factory); }
    @Override public void useNode() { c.useNode(); }
    @Override public void endNode() { c.endNode(); }
    @Override public void startReusableGroup(int key, Object dataKey) { c.startReusableGroup(key, dataKey); }
    @Override public void endReusableGroup() { c.endReusableGroup(); }
    @Override public void disableReusing() { c.disableReusing(); }
    @Override public void enableReusing() { c.enableReusing(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { c.endToMarker(marker); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { c.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return c.joinKey(left, right); }
    @Override public Object rememberedValue() { return c.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { c.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return c.changed(value); }
    @Override public boolean changed(boolean value) { return c.changed(value); }
    @Override public boolean changed(char value) { return c.changed(value); }
    @Override public boolean changed(byte value) { return c.changed(value); }
    @Override public boolean changed(short value) { return c.changed(value); }
    @Override public boolean changed(int value) { return c.changed(value); }
    @Override public boolean changed(float value) { return c.changed(value); }
    @Override public boolean changed(long value) { return c.changed(value); }
    @Override public boolean changed(double value) { return c.changed(value); }
    @Override public boolean changedInstance(Object value) { return c.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { c.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { c.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return c.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { c.startProviders(values); }
    @Override public void endProviders() { c.endProviders(); }
    @Override public void startProvider(ProvidedValue<?> value) { c.startProvider(value); }
    @Override public void endProvider() { c.endProvider(); }
    @Override public CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return c.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
}
