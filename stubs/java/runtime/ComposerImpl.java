// Adapter: prefix-stripped name for androidx.compose.runtime.Composer (ComposerImpl); the same wrapper as B.q_2, with fields compoundKeyHash and inserting kept in step.
package runtime;

import androidx.compose.runtime.Composer;

public class ComposerImpl extends B.q_2 {
    /** Composer.getCompoundKeyHash(), kept in step. */
    public int compoundKeyHash;
    /** Composer.getInserting(), kept in step. */
    public boolean inserting;

    public ComposerImpl(Composer c) {
        super(c);
    }

    @Override
    protected void sync() {
        super.sync();
        compoundKeyHash = N;
        inserting = M_3;
    }

    @Override
    public boolean getSkipping() {
        sync();
        return c.getSkipping();
    }

    @Override
    public void startReplaceGroup(int key) {
        c.startReplaceGroup(key);
        sync();
    }

    @Override
    public void startReusableNode() {
        c.startReusableNode();
        sync();
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        sync();
        return new CompositionLocalMap(c.getCurrentCompositionLocalMap());
    }
}
