package app.mqtt

// 定义MqttAction枚举类
enum class MqttAction {
    /**
     * Each constant selects which success or failure handler ActionListener runs.
     */
    CONNECT, // 连接
    DISCONNECT, // 断开连接
    SUBSCRIBE, // 订阅
    PUBLISH // 发布
}
