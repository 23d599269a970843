/*
 * Serializable holder for three money amounts and a description string, with plain getters and
 * setters and no validation or derived values.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class WalletBean implements Serializable {
    /**
     * Amounts are binary doubles, so values such as 0.1 are not stored exactly and sums can pick
     * up rounding error.
     */
    private double reward_money;
    private double frozen_money;
    private double surplus_money;
    private String commission_desc;

    public String getCommission_desc() {
        return commission_desc;
    }

    public double getFrozen_money() {
        return frozen_money;
    }

    public double getReward_money() {
        return reward_money;
    }

    public double getSurplus_money() {
        return surplus_money;
    }

    public void setCommission_desc(String commission_desc) {
        this.commission_desc = commission_desc;
    }

    public void setFrozen_money(double frozen_money) {
        this.frozen_money = frozen_money;
    }

    public void setReward_money(double reward_money) {
        this.reward_money = reward_money;
    }

    public void setSurplus_money(double surplus_money) {
        this.surplus_money = surplus_money;
    }
}
