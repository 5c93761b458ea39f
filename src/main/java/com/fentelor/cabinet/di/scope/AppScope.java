package com.fentelor.cabinet.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * <p>Description: dagger@Scope, App 范围
 **/
@Scope
@Documented // 表示包含此注解的信息会被保存到 javadoc
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope{}
