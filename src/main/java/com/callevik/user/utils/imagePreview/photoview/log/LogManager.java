package com.callevik.user.utils.imagePreview.photoview.log;

/**
 * 日志控制工具类
 *
 */
public final class LogManager {
	private static Logger logger = new LoggerDefault(); // 默认日志管理器

	/**
	 * 设置内部使用的Logger
	 *
	 * @param logger 新的Logger
	 */
	public static void setLogger(Logger logger) {
		// Replaces the logger for every caller of getLogger; a null argument is stored as given.
		LogManager.logger = logger;
	}

	/**
	 * 获取内部使用的Logger
	 *
	 * @return 返回 {@link Logger} 实例
	 */
	public static Logger getLogger() {
		return logger;
	}
}
