package app.callbacks2

import java.util.concurrent.Executor

// CameraX's camera as far as its session-config update goes.
class CameraSessionHost(val executor: Executor)
