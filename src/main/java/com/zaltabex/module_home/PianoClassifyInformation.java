/*
 * Holds six category label strings and returns them in a fixed order.
 */
package com.zaltabex.module_home;

import java.util.ArrayList;
import java.util.List;

public class PianoClassifyInformation {

    public static String RUDIMENT = "入门";
    public static String ADVANCED = "进阶";
    public static String SENIOR = "高阶";
    public static String CLASSICAL = "古典";
    public static String POPULAR = "流行";
    public static String KNIGHT = "爵士";

    /**
     * Builds a new list on each call, so callers may change it freely. The fields are public and
     * non-final, so it reflects their values at call time.
     */
    public static List<String> getInformation() {
        List<String> lists = new ArrayList<>();
        lists.add(RUDIMENT);
        lists.add(ADVANCED);
        lists.add(SENIOR);
        lists.add(CLASSICAL);
        lists.add(POPULAR);
        lists.add(KNIGHT);
        return lists;
    }
}
