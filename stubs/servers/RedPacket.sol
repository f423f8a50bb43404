// Stand-in for the red packet contract on BNB Smart Chain (app.chat.RedPacketContract, its CONTRACT_ADDRESS), called
// as the app calls it: quote, create (native BNB or an approved ERC-20), getPacket; nodes.js compiles it with solc and
// places it at that address on the local chain 56. The relay replacement (RedPacketRelay.kt) sends each claim, signed
// with the packet's key, from its own account and is paid the packet's claim fee share for the gas.
// SPDX-License-Identifier: MIT
pragma solidity ^0.8.0;

interface ERC20 {
    function transfer(address to, uint256 value) external returns (bool);
    function transferFrom(address from, address to, uint256 value) external returns (bool);
}

contract RedPacket {
    uint256 constant CLAIM_GAS = 120000;
    uint256 constant REFUND_GAS = 80000;

    struct Packet {
        address creator;
        uint64 expireAt;
        uint16 count;
        uint16 claimed;
        bool random;
        bool refunded;
        address token;
        address publicKey;
        address allowedClaimer;
        uint256 amount;
        uint256 remaining;
        uint256 claimFee;
        uint256 refundFee;
    }

    mapping(bytes32 => Packet) packets;
    mapping(bytes32 => mapping(address => uint256)) public claimedAmount;

    event Created(bytes32 indexed id, address indexed creator, address token, uint256 amount, uint16 count);
    event Claimed(bytes32 indexed id, address indexed recipient, uint256 amount);
    event Refunded(bytes32 indexed id, uint256 amount);

    // The fees at gasPrice: the refund's gas, then the claims' gas.
    function quote(uint256 recipients, uint256 gasPrice) public pure returns (uint256 refundFee, uint256 claimFee) {
        return (REFUND_GAS * gasPrice, recipients * CLAIM_GAS * gasPrice);
    }

    // A packet of amount (token 0: native, in the value) for count claims, claimable with publicKey's signature until
    // duration seconds from now, by claimer alone when not 0. Its id: keccak256(chain id, this contract, publicKey).
    function create(address publicKey, uint16 count, bool random, uint32 duration, address claimer, address token, uint256 amount)
        external payable
    {
        bytes32 id = keccak256(abi.encodePacked(block.chainid, address(this), publicKey));
        require(packets[id].creator == address(0), "exists");
        require(count > 0 && amount >= count, "too_small");
        (uint256 refundFee, uint256 claimFee) = quote(count, tx.gasprice);
        uint256 native = token == address(0) ? amount : 0;
        require(msg.value >= native + refundFee + claimFee, "fee");
        if (token != address(0)) require(ERC20(token).transferFrom(msg.sender, address(this), amount), "transfer");
        packets[id] = Packet(msg.sender, uint64(block.timestamp + duration), count, 0, random, false, token, publicKey, claimer,
            amount, amount, msg.value - native - refundFee, refundFee);
        emit Created(id, msg.sender, token, amount, count);
    }

    function getPacket(bytes32 id) external view returns (address creator, uint64 expireAt, uint16 count, uint16 claimed,
        bool random, address token, address publicKey, address allowedClaimer, uint256 amount, uint256 remaining)
    {
        Packet storage p = packets[id];
        return (p.creator, p.expireAt, p.count, p.claimed, p.random, p.token, p.publicKey, p.allowedClaimer, p.amount, p.remaining);
    }

    function refunded(bytes32 id) external view returns (bool) {
        return packets[id].refunded;
    }

    // Pays recipient a share of packet id when signature is the packet key's, as the app signs it (RedPacketContract.signClaim):
    // EIP-191 over keccak256(chain id, this contract, id, recipient). The sender gets the claim's fee share.
    function claim(bytes32 id, address recipient, bytes calldata signature) external {
        Packet storage p = packets[id];
        require(p.creator != address(0), "unknown_packet");
        require(signature.length == 65, "not_allowed");
        bytes32 digest = keccak256(abi.encodePacked("\x19Ethereum Signed Message:\n32",
            keccak256(abi.encodePacked(block.chainid, address(this), id, recipient))));
        require(ecrecover(digest, uint8(signature[64]), bytes32(signature[0:32]), bytes32(signature[32:64])) == p.publicKey, "not_allowed");
        require(p.allowedClaimer == address(0) || p.allowedClaimer == recipient, "not_allowed");
        require(claimedAmount[id][recipient] == 0, "already_claimed");
        require(p.claimed < p.count, "empty");
        require(block.timestamp < p.expireAt && !p.refunded, "expired");
        uint256 left = p.count - p.claimed;
        uint256 share = p.remaining / left;
        if (left == 1) {
            share = p.remaining;
        } else if (p.random) {
            // between 1 and twice the average, leaving each later claim at least 1
            uint256 most = share * 2;
            if (most > p.remaining - (left - 1)) most = p.remaining - (left - 1);
            share = 1 + uint256(keccak256(abi.encodePacked(block.prevrandao, id, recipient))) % most;
        }
        uint256 fee = p.claimFee / left;
        p.claimed += 1;
        p.remaining -= share;
        p.claimFee -= fee;
        claimedAmount[id][recipient] = share;
        pay(p.token, recipient, share);
        pay(address(0), msg.sender, fee);
        emit Claimed(id, recipient, share);
    }

    // After expiry: what is left back to the creator, the refund fee to the sender.
    function refund(bytes32 id) external {
        Packet storage p = packets[id];
        require(p.creator != address(0), "unknown_packet");
        require(block.timestamp >= p.expireAt && !p.refunded, "not_expired");
        p.refunded = true;
        uint256 left = p.remaining;
        p.remaining = 0;
        pay(p.token, p.creator, left);
        pay(address(0), p.creator, p.claimFee);
        pay(address(0), msg.sender, p.refundFee);
        emit Refunded(id, left);
    }

    function pay(address token, address to, uint256 value) private {
        if (value == 0) return;
        if (token != address(0)) {
            require(ERC20(token).transfer(to, value), "transfer");
        } else {
            (bool ok, ) = to.call{value: value}("");
            require(ok, "send");
        }
    }
}
