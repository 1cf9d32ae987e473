package com.zaltabex.module_home;

import java.util.List;

/**
 * Callback for a data query, with one method per outcome.
 */
public interface GreenDaoListener<T> {
    /**
     * 数据操作获取结果
     * @param list                      list
     */
    void searchWin(List<T> list);

    /**
     * 数据为空
     */
    void searchNull();

    /**
     * 存在异常
     * @param error                     异常信息
     */
    void error(String error);
}
