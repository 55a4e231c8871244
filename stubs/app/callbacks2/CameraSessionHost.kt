// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package app.callbacks2

import java.util.concurrent.Executor

// CameraX's camera as far as its session-config update goes.
class CameraSessionHost(val executor: Executor)
