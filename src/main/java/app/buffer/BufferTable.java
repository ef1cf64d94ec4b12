/*
 * Base for tables read from a shared ByteBuffer, where tableOffset locates the table and
 * vtableSize bounds the readable slots.
 */
package app.buffer;

import java.nio.ByteBuffer;

import shared.TableSupport;

public abstract class BufferTable {
    public ByteBuffer buffer;
    public int tableOffset;
    public int tableSize;
    public int vtableSize;

    public BufferTable() {
        // Create the shared instance once, before any table is used.
        if (TableSupport.instance == null) {
            TableSupport.instance = new TableSupport(20, false);
        }
    }

    public final int getFieldOffset(int index) {
        // Index 4 with vtableSize 8 reads the short at tableOffset + 4; index 8 or more yields 0.
        return index < this.vtableSize ? this.buffer.getShort(this.tableOffset + index) : 0;
    }
}
