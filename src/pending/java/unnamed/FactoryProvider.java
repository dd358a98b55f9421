/*
 * Creates an object chosen by kind from one shared FrameFactory.
 */
package unnamed;

public final class FactoryProvider implements Action {
	public final int kind;
	public final FrameFactory factory;
	
	public FactoryProvider(FrameFactory factory, int kind) {
		this.kind=kind;
		this.factory=factory;
	}
	
	@Override
	public Object create() {
		// Kind 0 returns a new PlaceholderFrame after handing it to factory.a().d; any other kind
		// returns a ValueWrapper around FactoryAdapter(7, factory).
		switch(kind) {
		case 0:
		   PlaceholderFrame frame = new PlaceholderFrame();
		   factory.a().d(frame);
		   return frame;
		default:
			   
	         return new ValueWrapper(new FactoryAdapter(7, factory));
		}
		
	}
}
