/*
 * Read at runtime by BaseMvpActivity.createPresenters on the screen's own class.
 */
package com.albeza.common.lib.mvp.presenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The presenters a screen creates, attaches to itself and keeps in its PresenterStore.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequiresPresenter {
    /**
     * Each class needs a no-argument constructor and must extend BasePresenter, or creation fails.
     */
    Class<?>[] value();
}
