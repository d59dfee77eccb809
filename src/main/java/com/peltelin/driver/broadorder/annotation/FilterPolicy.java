/*
 * Runtime-readable annotation for classes that carries one required OrderFilteringPolicy value in
 * its policy element.
 */
package com.peltelin.driver.broadorder.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 订单过滤策略注解，标注在类上，运行时可读取
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FilterPolicy {
    OrderFilteringPolicy policy();
}
