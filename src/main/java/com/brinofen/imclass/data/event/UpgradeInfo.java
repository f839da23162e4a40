/*
 * Bundles a list of upgrade items and a list of task prompts. Both fields start null and are set
 * only through their setters, which store the caller's lists as given.
 */
package com.brinofen.imclass.data.event;

import com.brinofen.imclass.data.http.bean.TaskPromptBean;
import com.brinofen.imclass.data.http.bean.UpgradeItemBean;

import java.util.List;

public class UpgradeInfo {
    private List<UpgradeItemBean> upgradeItems;
    private List<TaskPromptBean> taskPrompts;

    public UpgradeInfo() {
    }

    public void setUpgradeItems(List<UpgradeItemBean> upgradeItems) {
        this.upgradeItems = upgradeItems;
    }

    public void setTaskPrompts(List<TaskPromptBean> taskPrompts) {
        this.taskPrompts = taskPrompts;
    }
}
