package app.lottery;

import java.util.LinkedHashMap;

public final class ZodiacTable {
    /**
     * Maps each combined group name to a list of its two sub-group names, in insertion order.
     */
    public static final Object groupsByName;
    public final String[] names;
    public final LinkedHashMap zodiacMap;
    public final LinkedHashMap colorMap;

    static {
        // Each combined group name maps to the list of its two sub-groups
        l1.f_2[] pairArr = {new l1.f_2("天地肖", m1.m_2.b0(new String[]{"天肖", "地肖"})), new l1.f_2("独合肖", m1.m_2.b0(new String[]{"独肖", "合肖"})), new l1.f_2("家野肖", m1.m_2.b0(new String[]{"家畜", "野兽"})), new l1.f_2("阴阳肖", m1.m_2.b0(new String[]{"阴肖", "阳肖"})), new l1.f_2("吉凶肖", m1.m_2.b0(new String[]{"吉美肖", "凶丑肖"})), new l1.f_2("单双笔", m1.m_2.b0(new String[]{"单笔肖", "双笔肖"})), new l1.f_2("体大小", m1.m_2.b0(new String[]{"体大肖", "体小肖"})), new l1.f_2("前后肖", m1.m_2.b0(new String[]{"前肖", "后肖"})), new l1.f_2("朝夕肖", m1.m_2.b0(new String[]{"朝肖", "夕肖"})), new l1.f_2("胆大小", m1.m_2.b0(new String[]{"胆大肖", "胆小肖"})), new l1.f_2("左右肖", m1.m_2.b0(new String[]{"左肖", "右肖"}))};
        // Sized from the pair count of 11, which matches the number of entries in the array.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(m1.w_2.T(11));
        m1.w_2.U(linkedHashMap, pairArr);
        groupsByName = linkedHashMap;
    }

    /**
     * The references are stored as given, with no copy.
     */
    public ZodiacTable(String[] strArr, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2) {
        this.names = strArr;
        this.zodiacMap = linkedHashMap;
        this.colorMap = linkedHashMap2;
    }

}
