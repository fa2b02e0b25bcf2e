/*
 * Carries one TypeNewBean chosen in a TimePickerUtils picker over EventBus, with a flag telling
 * subscribers which of the two pickers sent it.
 */
package com.dravevel.resource.resource.investigation.event;

import com.dravevel.provider.network.investigation.bean.TypeNewBean;

public class ChooseEvent {
    private TypeNewBean bean;
    private boolean isFunction;

    public ChooseEvent(TypeNewBean bean, boolean isFunction) {
        this.bean = bean;
        this.isFunction = isFunction;
    }

    public boolean isFunction() {
        return isFunction;
    }

    public TypeNewBean getBean() {
        return bean;
    }
}
