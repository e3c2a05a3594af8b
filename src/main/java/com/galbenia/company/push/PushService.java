package com.galbenia.company.push;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送使用的 JCommonService
 */
public class PushService extends JCommonService {
}
