/*
 * Runtime-retained qualifier that keeps EndpointQualifierV4 bindings apart from others of the same
 * type.
 */
package com.fennovo.taxi.client.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface EndpointQualifierV4 {}
