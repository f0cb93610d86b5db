/*
 * Wraps one request so failures can be retried and paged results merged. The constructor builds
 * callbackBridge, an anonymous HttpCallback whose errors go to onErrorFromeNet and whose responses
 * go straight to the outer callback's onResponseFromNet. On an error, the callback is told and,
 * while retryTimes is nonzero, one retry is used. That retry posts a message whose handler
 * re-posts the same tag, address and request through RequestManager with the bridge. stop cancels
 * retries that are pending or still to come.
 */
package com.milemex.mall.network;

import android.os.Handler;
import android.os.Message;

import com.milemex.mall.bean.BaseSerializable;
import com.milemex.mall.bean.PageResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

//和网络请求相关的内容都会抽离进这类
public class HttpCaller
{
    String urlAddr;//请求地址
    Object tag;//Tag
    BaseSerializable request;//保存 请求信息
    HttpCallback    callback;//回调
    HttpCallback    callbackBridge;
    public boolean  isNextPage;
    int             pageTotal;
    /**
     * The remaining automatic retries, set by setRetryTimes; each error seen while it is nonzero
     * uses one.
     */
    int             retryTimes;    //重试次数

    NetState        netState;
    String          url;

    public HttpCaller(Object tag, String urlAddr, BaseSerializable request, HttpCallback callback)
    {
        this.tag = tag;
        this.urlAddr = urlAddr;
        this.request = request;
        this.callback = callback;

        if(callback != null)
            callbackBridge = new HttpCallback(callback.clazz)
            {
                @Override
                public void onError(Call call, Exception e, int id)
                {
                    onErrorFromeNet(call, e, id);
                }
                @Override
                public void onResponse(Object response, int id)
                {
                    callback.onResponseFromNet(response, id);
                }
            };
    }

    public void startPost()
    {
        netState = NetState.START;
    }

    /**
     * The error reaches the callback before any retry, so with retryTimes 2 a request that keeps
     * failing reports three errors: after the first two a retry is sent, and after the third none
     * is.
     */
    private void onErrorFromeNet(Call call, Exception e, int id)
    {
        onError(call, e, id);
        netState = NetState.NET_RESPONSE;

        //如果需要连续重试
        if(retryTimes != 0)
        {
            retryTimes --;
            retry();
        }

    }

    int netPageTotal;
    HashMap<Integer, List> resultMap = new HashMap();

    /**
     * Ceiling division: total 25 with 10 per page gives 2 + 1 = 3 pages, and a zero in either
     * argument returns 0 before any division by zero.
     */
    private int getRealPageSize(int total, int pageTotal)
    {
        if(total == 0 || pageTotal == 0)
            return 0;

        return (total / pageTotal) + (total % pageTotal == 0 ? 0 : 1);
    }

    public void onError(Call call, Exception e, int id)
    {
        if(callback != null)
            callback.onError(call, e, id);
    }

    public void onResponse(Object response, int id)
    {
        // Pages are stored by pageindex, then rebuilt by reading keys 1 up to the number of stored
        // pages, dropping items already added according to equals. This assumes indexes start at 1
        // with no gaps: with pages 1 and 3 stored, keys 1 and 2 are read and page 3 is not merged.
        if(response instanceof PageResult)
        {
            PageResult p = (PageResult) response;
            pageTotal = p.pagetotal;
            // A page without a list is reported to the callback as an error with a null Call, and
            // it is neither stored nor passed on as a response.
            if(p.getResultList() == null)
            {
                if(callback != null)
                    callback.onError(null, new Exception("结果列表为空"), id);
                return;
            }
            resultMap.put(p.pageindex, p.getResultList());
            List resultList = new ArrayList();

            for(int i = 1; i <= resultMap.size(); i ++)
            {
                List dataL = resultMap.get(i);
                if(dataL == null || dataL.size() == 0)
                    continue;

                for(Object item: dataL)
                {
                    if(!resultList.contains(item))
                        resultList.add(item);
                }
            }
            // If every stored page is empty, the response keeps its own list.
            if(resultList.size() != 0)
                p.setResultList(resultList);
        }
        if(callback != null)
            callback.onResponse(response, id);
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public void setRetryTimes(int times)
    {
        retryTimes = times;
    }

    private static final int RETRY_MSG = 1;

    /**
     * Retries go through a Handler bound to the looper of the thread that built this caller, so
     * the re-post runs there as a queued message.
     */
    Handler handler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case RETRY_MSG:
                    RequestManager.getInstance().post(tag, urlAddr, request, callbackBridge);
                    break;
            }
        }
    };

    public void retry()
    {
        netState = NetState.START;
        handler.sendEmptyMessage(RETRY_MSG);
    }

    /**
     * Zeroing retryTimes stops retries after later errors, and clearing the Handler drops a retry
     * that is queued but not yet handled.
     */
    public void stop()
    {
        retryTimes = 0;
        handler.removeCallbacksAndMessages(null);
    }

    enum  NetState
    {
        START,
        NET_RESPONSE
    }

    public HttpCallback getCallbackBridge()
    {
        return callbackBridge;
    }
}
