/*
 * Wraps the about-us payload in a nested DataBean whose only field is read-only, with no setter.
 */
package com.albeza.albeza_v2.bean;

/**
 * The about-us data: promoteRule is the address of the promotion rules page (展业守则).
 */
public class AboutUsRsBean {

    public static class DataBean {
        private String promoteRule;

        public String getPromoteRule() {
            return promoteRule;
        }
    }
}
