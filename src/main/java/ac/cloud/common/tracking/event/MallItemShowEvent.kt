package ac.cloud.common.tracking.event

/**
 *《首页/精选/商城商品曝光[mall.show.Item]》《列表类型/头脑先进/商品列表曝光[mall.item.show]》《商品详情曝光总次数[mall.show.itemDetail]》
 *《1、商城精选 /近期热门 商品列表曝光》
 *
 */
 class MallItemShowEvent() : MallItemClickEvent()
