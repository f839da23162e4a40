/*
 * Holds two lists that come back together in one response. Either list may be null when its key is
 * absent or is not an array.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * 公共数据集合(目前暂时用于公告和任务提示)
 */

@JsonObject
public class CommonDataBean {
    @JsonField
    public List<UpgradeItemBean> upgradeList;//公告列表
    @JsonField
    public List<TaskPromptBean> taskPromptList;//任务提示

    public CommonDataBean() {
    }

    /**
     * True when at least one list is present, even if that list is empty.
     */
    public boolean hasItems(){
        return upgradeList!=null || taskPromptList!=null;
    }
}
