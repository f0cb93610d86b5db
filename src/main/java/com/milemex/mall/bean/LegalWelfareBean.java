package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.util.List;

public class LegalWelfareBean extends BaseSerializable{


    /**
     * code : SUCCESS
     * msg : 个人基本信息获取成功
     * data : [{"a001001":"0","medicalEmpCost":"无","medicalUnitCost":"无","injuryEmpCost":"无","injuryUnitCost":"无","endowmentEmpCost":"无","endowmentUnitCost":"无","birthEmpCost":"无","birthUnitCost":"无","outworkEmpCost":"无","outworkUnitCost":"无","fundEmpCost":"无","fundUnitCost":"无"}]
     */

    public String code;
    public String msg;
    public String requestFlowId;
    public List<DataBean> data;


    public static class DataBean extends BaseObservable {
        /**
         * a001001 : 0
         * medicalEmpCost : 无
         * medicalUnitCost : 无
         * injuryEmpCost : 无
         * injuryUnitCost : 无
         * endowmentEmpCost : 无
         * endowmentUnitCost : 无
         * birthEmpCost : 无
         * birthUnitCost : 无
         * outworkEmpCost : 无
         * outworkUnitCost : 无
         * fundEmpCost : 无
         * fundUnitCost : 无
         */

        public String personid;
        public String a001001;
        public String medicalEmpCost;
        public String medicalUnitCost;
        public String injuryEmpCost;
        public String injuryUnitCost;
        public String endowmentEmpCost;
        public String endowmentUnitCost;
        public String birthEmpCost;
        public String birthUnitCost;
        public String outworkEmpCost;
        public String outworkUnitCost;
        public String fundEmpCost;
        public String fundUnitCost;
    }
}
