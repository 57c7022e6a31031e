/*
 * Stand-in for the event bus's subscribe annotation (obfuscated name com.g.a.h): it marks a method
 * that receives posted events. Nothing in the app registers with a bus or posts, so no bus.
 */
package com.g.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface h {
}
