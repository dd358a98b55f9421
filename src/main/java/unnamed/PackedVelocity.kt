package unnamed

/** A velocity in pixels per second, x and y packed as float bits in one Long (x in the high 32 bits). */
class PackedVelocity(@JvmField val packed: Long)
