/*
 * Builds the fixed question sets for the four guess games. Each set is a new list of four
 * TvPlayBean items, and each item's media path is the asset prefix plus a file name. Every call
 * rebuilds its list, so a caller may change what it gets without affecting later calls.
 */
package com.valtaza.guesstv1.lib.model;

import java.util.ArrayList;
import java.util.List;

/** Built-in questions of the four guess categories; media ships under assets/guess/. */
public class TvPlayDataProvider {
    /**
     * Prefix that points loaders at the app's assets/guess/ folder. Every file name below is
     * relative to it.
     */
    private static final String BASE = "file:///android_asset/guess/";

    /**
     * Short builder for the tables below. It adds the prefix to the file name and passes the rest
     * through, so content must be 1 to 4 to name one of options a to d.
     */
    private static TvPlayBean q(String file, int content, String a, String b, String c, String d) {
        return new TvPlayBean(BASE + file, content, a, b, c, d);
    }

    /** Picture to name of the show. */
    public static List<TvPlayBean> getDataForGuessImgForName() {
        List<TvPlayBean> list = new ArrayList<>();
        // For example, img_name_1.png with content 1 marks the first option as the right one.
        list.add(q("img_name_1.png", 1, "星河客栈", "云端少年", "山海旧梦", "青石巷"));
        list.add(q("img_name_2.png", 3, "雾城往事", "长风渡口", "月下书院", "南岭人家"));
        list.add(q("img_name_3.png", 2, "北港灯火", "白鹭归来", "紫竹小院", "晨光列车"));
        list.add(q("img_name_4.png", 4, "琉璃茶馆", "海岛日记", "红砖楼下", "秋叶镖局"));
        return list;
    }

    /** Theme music to show. */
    public static List<TvPlayBean> getDataForGuessTvByMusic() {
        List<TvPlayBean> list = new ArrayList<>();
        list.add(q("music_1.wav", 2, "银杏大道", "蓝鲸号", "金陵夜话", "松风阁"));
        list.add(q("music_2.wav", 4, "烟雨楼台", "风铃小镇", "火车站前", "橙子树下"));
        list.add(q("music_3.wav", 1, "千灯渡", "雪原信使", "翠湖边", "铁匠铺"));
        list.add(q("music_4.wav", 3, "东街药铺", "星光剧团", "江心洲", "墨香斋"));
        return list;
    }

    /** Picture to type of show. */
    public static List<TvPlayBean> getDataForGuessTvType() {
        List<TvPlayBean> list = new ArrayList<>();
        list.add(q("img_type_1.png", 3, "古装剧", "科幻剧", "家庭剧", "悬疑剧"));
        list.add(q("img_type_2.png", 1, "武侠剧", "都市剧", "喜剧", "战争剧"));
        list.add(q("img_type_3.png", 4, "青春剧", "历史剧", "动画片", "科幻剧"));
        list.add(q("img_type_4.png", 2, "纪录片", "悬疑剧", "偶像剧", "谍战剧"));
        return list;
    }

    /** Video clip to show. */
    public static List<TvPlayBean> getDataForGuessTvVideoXs() {
        List<TvPlayBean> list = new ArrayList<>();
        list.add(q("video_1.mp4", 4, "灯塔守望者", "竹林听雨", "飞鸟与鱼", "梅岭侦探社"));
        list.add(q("video_2.mp4", 2, "沙洲冷月", "码头十三号", "桃源新村", "冰河纪事"));
        list.add(q("video_3.mp4", 1, "锦绣布庄", "夜航船", "旧城新事", "落日草原"));
        list.add(q("video_4.mp4", 3, "七号公寓", "风起长街", "江湖小厨", "半岛晴天"));
        return list;
    }
}
