/*
 * Immutable value holding a model's name and number, its company's name and number, and a deposit
 * flag, all as text. The caller builds it, and it is read only through getters.
 */
package com.albeza.albeza_v2.callback.purchase;

/**
 * A device model offered by the order filter's model picker.
 */
public class LevelOption {

    private final String hardwareModel;
    private final String hardwareNo;
    private final String companyName;
    private final String companyNo;
    /**
     * A text flag stored exactly as given; nothing here checks its value.
     */
    private final String haveDeposit;

    public LevelOption(String hardwareModel, String hardwareNo, String companyName, String companyNo, String remark,
                       String haveDeposit) {
        this.hardwareModel = hardwareModel;
        this.hardwareNo = hardwareNo;
        this.companyName = companyName;
        this.companyNo = companyNo;
        this.haveDeposit = haveDeposit;
    }

    public String getHardwareModel() {
        return hardwareModel;
    }

    public String getHardwareNo() {
        return hardwareNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNo() {
        return companyNo;
    }

    public String getHaveDeposit() {
        return haveDeposit;
    }
}
