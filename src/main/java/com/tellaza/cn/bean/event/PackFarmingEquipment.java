/*
 * Pairs one equipment object with a boolean selected flag that starts false. The equipment is held
 * by reference, so changes made to it show through this wrapper.
 */
package com.tellaza.cn.bean.event;

public class PackFarmingEquipment {

    private FarmingEquipment equipment;
    private boolean isSelect;

    public PackFarmingEquipment(FarmingEquipment equipment){
        this.equipment=equipment;
    }

    public FarmingEquipment getEquipment() {
        return equipment;
    }

    public void setEquipment(FarmingEquipment equipment) {
        this.equipment = equipment;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


}
