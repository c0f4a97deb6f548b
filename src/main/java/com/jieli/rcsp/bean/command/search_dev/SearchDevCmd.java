/*
 * Packs a SearchDevParam into command 25 named SearchDevCmd, with the reply typed as
 * SearchDevResponse; everything beyond these values comes from the superclass.
 */
package com.jieli.rcsp.bean.command.search_dev;

import com.jieli.rcsp.bean.base.CommandWithParamAndResponse;
import com.jieli.rcsp.bean.parameter.SearchDevParam;
import com.jieli.rcsp.bean.response.SearchDevResponse;

public class SearchDevCmd extends CommandWithParamAndResponse<SearchDevParam, SearchDevResponse> {
    public SearchDevCmd(SearchDevParam param) {
        super(25, "SearchDevCmd", param);
    }
}
