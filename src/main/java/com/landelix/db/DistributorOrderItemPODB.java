package com.landelix.db;

/** One PO line or header; getAllItemsPO reuses CardCode/CardName/ItemQty for item code, name and quantity. */
public class DistributorOrderItemPODB {

	public String DeliveryDue, POExpired, CardCode, CardName, IDORM, ItemCode, ItemQty, CatatanperItem, DateInput;

	public void setDeliveryDue(String DeliveryDue) { this.DeliveryDue = DeliveryDue; }
	public void setPOExpired(String POExpired) { this.POExpired = POExpired; }
	public void setCardCode(String CardCode) { this.CardCode = CardCode; }
	public void setCardName(String CardName) { this.CardName = CardName; }
	public void setIDORM(String IDORM) { this.IDORM = IDORM; }
	public void setItemCode(String ItemCode) { this.ItemCode = ItemCode; }
	public void setItemQty(String ItemQty) { this.ItemQty = ItemQty; }
	public void setCatatanperItem(String CatatanperItem) { this.CatatanperItem = CatatanperItem; }
	public void setDateInput(String DateInput) { this.DateInput = DateInput; }
	public String getDeliveryDue() { return DeliveryDue; }
	public String getCardCode() { return CardCode; }
	public String getCardName() { return CardName; }
	public String getIDORM() { return IDORM; }
	public String getItemCode() { return ItemCode; }
	public String getItemQty() { return ItemQty; }
	public String getCatatanperItem() { return CatatanperItem; }
	public String getDateInput() { return DateInput; }
}
