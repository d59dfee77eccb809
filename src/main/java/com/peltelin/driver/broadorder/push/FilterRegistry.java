/*
 * Keeps an ordered list of filter rules and answers two questions: whether a broadcast order
 * should be dropped, and which callback belongs to a filter order. Rules are checked in the order
 * they were added, and the first match decides. Every method locks on the registry instance, so
 * adding or removing a rule can never happen during a scan.
 */
package com.peltelin.driver.broadorder.push;

import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.model.FilterOrder;
import com.peltelin.driver.broadorder.push.base.FilterRule;
import com.peltelin.driver.broadorder.push.query.FilterCallback;
import com.peltelin.driver.sdk.log.AppLogger;

import java.util.ArrayList;

/**
 * 订单过滤规则的注册表，任一规则命中即视为过滤
 */
public class FilterRegistry {

    private ArrayList<FilterRule> filters = new ArrayList<>();

    public synchronized boolean addFilter(FilterRule filter) {
        if (filter == null) {
            return false;
        }
        return filters.add(filter);
    }

    public synchronized boolean removeFilter(FilterRule filter) {
        if (filter == null) {
            return false;
        }
        return filters.remove(filter);
    }

    public synchronized boolean isFiltered(BroadOrder broadOrder) {
        if (broadOrder == null) {
            // A null order counts as filtered, so a caller that drops filtered orders never goes
            // on to show it.
            return true;
        }

        AppLogger.getInstance().info("isFilterOrder OrderId:" + broadOrder.mOid);

        if (filters.size() <= 0) {
            return false;
        }
        for (FilterRule filter : filters) {
            if (filter.matches(broadOrder)) {
                return true;
            }
        }
        return false;
    }

    public synchronized FilterCallback getMatchedCallback(FilterOrder filterOrder) {
        if (filters.size() <= 0) {
            return null;
        }
        for (FilterRule filter : filters) {
            if (filter.matchesFilterOrder(filterOrder)) {
                // Only the first matching rule's callback is returned, even when later rules would
                // also match.
                return filter.getCallback();
            }
        }
        return null;
    }
}
